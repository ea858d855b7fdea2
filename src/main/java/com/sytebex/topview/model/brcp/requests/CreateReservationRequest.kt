/*
 * Describes a reservation to create: tickets with passenger types and time slots, a tour, an
 * admission type, a start time and an optional trip, plus the inherited app fields.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class CreateReservationRequest(
    device: String,
    @SerializedName("TicketIds")
    val ticketIds: List<TicketId>,
    @SerializedName("TourId")
    val tourId: String,
    @SerializedName("AdmissionType")
    val admissionType: String,
    @SerializedName("StartTime")
    val startTime: Long,
    @SerializedName("Trip")
    val trip: Trip? = null
) : BaseBrcpRequest(device = device) {

    data class Trip(
        @SerializedName("TripId")
        val tripId: Int,

        @SerializedName("StopId")
        val stopId: Int
    )

    /**
     * Unlike the availability ticket entry, it also names a time slot for each ticket.
     */
    data class TicketId(
        @SerializedName("ticket_id")
        val ticketId: String,
        @SerializedName("passenger_type")
        val passengerType: String,
        @SerializedName("timeslot_id")
        val timeslotId: String
    )
}
