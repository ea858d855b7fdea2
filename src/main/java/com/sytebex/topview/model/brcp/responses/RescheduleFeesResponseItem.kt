/*
 * Gson-mapped reschedule fee for one ticket: its ID, currency sign and fee, each nullable.
 */
package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName

data class RescheduleFeesResponseItem(
    @SerializedName("TicketId") val ticketId: String?,
    @SerializedName("CurrencySign") val currencySign: String?,
    @SerializedName("Fee") val fee: Double?,
)
