/*
 * Holds one reservation as read by Gson, with every field a nullable String that defaults to null.
 */
package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * tourId is filled from either a TourId or a TourCode key, and Gson keeps the last one it reads if
 * both are present.
 */
data class Reservation(
    @SerializedName(value = "TourId", alternate = ["TourCode"])
    val tourId: String? = null,
    @SerializedName("ReservationId")
    val reservationId: String? = null,
    @SerializedName("StartDate")
    val startDate: String? = null,
    @SerializedName("EndDate")
    val endDate: String? = null,
    @SerializedName("CancellationDate")
    val cancellationDate: String? = null,
    @SerializedName("TripId")
    val tripId: String? = null,
    @SerializedName("StopName")
    val stopName: String? = null
)
