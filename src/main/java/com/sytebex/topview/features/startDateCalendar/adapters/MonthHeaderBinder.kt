/*
 * create wraps each header view in a MonthViewContainer, and bind writes the title of the month
 * being shown into its text view.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.format.TextStyle
import java.util.Locale

/** Titles each month with its name and year, for example "June 2025". */
class MonthHeaderBinder : MonthHeaderFooterBinder<MonthViewContainer> {

    override fun create(view: View) = MonthViewContainer(view)

    override fun bind(container: MonthViewContainer, data: CalendarMonth) {
        // Uses the default locale at bind time, so a French device shows "juin" before the year.
        val month = data.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        container.textView.text = "$month ${data.yearMonth.year}"
    }
}
