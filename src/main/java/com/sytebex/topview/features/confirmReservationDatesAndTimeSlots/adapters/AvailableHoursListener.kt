/*
 * Callback through which an hour row reports the time slot that was tapped.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import com.sytebex.topview.model.brcp.Availability

interface AvailableHoursListener {
    fun onAvailableHourSelected(availableHour: Availability)
}
