/*
 * create wraps each footer view in a plain ViewContainer, and bind does nothing, so the footer
 * layout shows unchanged under every month whatever that month holds.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer

/** The space below each month; it shows no data. */
class MonthFooterBinder : MonthHeaderFooterBinder<ViewContainer> {

    override fun create(view: View) = ViewContainer(view)

    override fun bind(container: ViewContainer, data: CalendarMonth) {}
}
