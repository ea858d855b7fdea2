/*
 * Callback for an hour picked in a multiple-departures row; it receives that Availability.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import com.sytebex.topview.model.brcp.Availability

interface MultipleDeparturesHoursListener {
    fun onMultipleDeparturesHourSelected(availableHour: Availability)
}
