/*
 * A Gson payload for a ticket update that mapToTicket turns into a Ticket. Its usage field is read
 * from the "Usages" key, while Ticket reads "Usage".
 */
package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

data class TicketUpdate(
    @SerializedName("TicketNumber")
    val ticketNumber: String,
    @SerializedName("IsAdult")
    val isAdult: Boolean? = null,
    @SerializedName("ActivationDate")
    val activationDate: String? = null,
    @SerializedName("ExpirationDate")
    val expirationDate: String? = null,
    @SerializedName("ActiveStatus")
    val status: String?,
    @SerializedName("Reservations")
    val reservations: List<Reservation>? = null,
    @SerializedName("Usages")
    val usage: List<Usage>? = null
) {

    /**
     * Fields the update lacks take Ticket's defaults: n1, n2, sequenceNumber, packageName and
     * packageCategory become null, and packageId becomes 0.
     */
    fun mapToTicket(): Ticket	 {
        return Ticket(
            isAdult = isAdult,
            ticketNumber = ticketNumber,
            activationDate = activationDate,
            expirationDate = expirationDate,
            status = status,
            usage = usage,
            reservations = reservations
        )
    }
}
