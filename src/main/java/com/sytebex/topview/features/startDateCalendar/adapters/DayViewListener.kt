package com.sytebex.topview.features.startDateCalendar.adapters

import com.kizitonwose.calendar.core.CalendarDay

/** Told when a selectable day of the calendar is tapped. */
interface DayViewListener {
    fun onDayViewSelected(day: CalendarDay)
}
