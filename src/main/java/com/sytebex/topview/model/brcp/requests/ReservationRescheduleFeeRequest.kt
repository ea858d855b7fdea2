/*
 * Asks for the fee to reschedule tickets of a tour to a new start time and admission type, plus
 * the inherited app fields.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class ReservationRescheduleFeeRequest constructor(
    device: String,
    @SerializedName("TicketIds")
    val ticketIds : List<TicketId>,
    @SerializedName("TourId")
    val tourCode: String,
    @SerializedName("StartTime")
    val timeSlotMillis : Long,
    @SerializedName("AdmissionType")
    val admissionType: String
) : BaseBrcpRequest(device = device)  {

    /**
     * Has the same keys as AvailabilityRequest.TicketId but is a separate type, so the two are not
     * interchangeable.
     */
    data class TicketId(
        @SerializedName("ticket_id")
        val ticketId: String,
        @SerializedName("passenger_type")
        val passengerType: String
    )
}
