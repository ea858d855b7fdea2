/*
 * Carries an availability query as JSON: a date range, a tour, an admission type and the tickets
 * to check, plus the app fields inherited from BaseBrcpRequest.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class AvailabilityRequest(
    device: String,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("TicketIds")
    val ticketNumbers: List<TicketId>,
    @SerializedName("TourId")
    val tourId: String,
    @SerializedName("AdmissionType")
    val admissionType: String
) : BaseBrcpRequest(device = device) {

    /**
     * Each entry pairs a ticket with a passenger type, and these two keys are in snake_case.
     */
    data class TicketId(
        @SerializedName("ticket_id")
        val ticketId: String,
        @SerializedName("passenger_type")
        val passengerType: String
    )
}
