package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * Gson may skip this constructor, so absent keys can leave availableCodeFormats null. Id has no
 * annotation and maps to key "id".
 */
data class ExternalTicket(
    var id: String,
    @SerializedName("AssociatedTicketNumber")
    var associatedTicketNumber: String? = null,
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("IsAdult")
    val isAdult: Boolean = false,
    @SerializedName("StartDate")
    val startDate: String? = null,
    @SerializedName("EndDate")
    val endDate: String? = null,
    @SerializedName("AvailableCodeFormats")
    val availableCodeFormats: List<String>,
    @SerializedName("AssociatedTourCodes")
    val associatedTourCodes: List<Int>? = null,
    @SerializedName("Reservations")
    val reservations: List<Reservation>? = null,
    @SerializedName("Usage")
    val usage: List<Usage>? = null
)
