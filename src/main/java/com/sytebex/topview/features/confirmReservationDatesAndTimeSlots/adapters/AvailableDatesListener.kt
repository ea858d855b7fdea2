/*
 * Callback through which a date row reports the day that was tapped.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import com.kizitonwose.calendar.core.CalendarDay

interface AvailableDatesListener {

    fun onAvailableDateSelected(date: CalendarDay)
}
