/*
 * Holds the title text view of one calendar month header, looked up once when the container is
 * built.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.view.ViewContainer
import com.sytebex.topview.R

class MonthViewContainer(view: View) : ViewContainer(view) {
    val textView: TextView = view.findViewById(R.id.calendarMonthText)
}
