/*
 * Holds an order update as Gson reads it from JSON with the capitalized keys in the annotations,
 * and converts it into an Order. setPackageIdForAllTours copies the order-level packageId onto
 * each tour. mapToOrder turns each TicketUpdate into a Ticket with mapToTicket and passes every
 * other field to Order unchanged.
 */
package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.Tour

/**
 * Every field except orderId is nullable and defaults to null.
 */
data class OrderUpdate (
    @SerializedName("Server")
    var server: String? = null,
    @SerializedName("OrderId")
    var orderId: String,
    @SerializedName("Adults")
    var adults: Int? = null,
    @SerializedName("Kids")
    var kids: Int?= null,
    @SerializedName("PackageId")
    var packageId: Int?= null,
    @SerializedName("PackageName")
    var packageName: String?= null,
    @SerializedName("FirstName")
    var firstName: String?= null,
    @SerializedName("LastName")
    var lastName: String?= null,
    @SerializedName("Email")
    var email: String?= null,
    @SerializedName("PackageCategory")
    var packageCategory: String?= null,
    @SerializedName("PackageValidity")
    var packageValidity: String?= null,
    @SerializedName("ActivationDate")
    var activationDate: String?= null,
    @SerializedName("ExpirationDate")
    var expirationDate: String?= null,
    @SerializedName("PreferredActivationDate")
    var preferredActivationDate: String? = null,
    @SerializedName("Tours")
    var tours: List<Tour>? = null,
    @SerializedName("ExternalTickets")
    var externalTickets: List<ExternalTicket>? = null,
    @SerializedName("Tickets")
    var tickets: List<TicketUpdate>? = null
) {
    fun setPackageIdForAllTours() {
        // Does nothing when packageId or tours is null; otherwise every tour gets the same id,
        // replacing any it already had.
        packageId?.let {
            val id = it.toInt()
            tours?.forEach { tour ->
                tour.packageId = id
            }
        }
    }

    fun mapToOrder(): Order{
        // This local list shadows the tickets property, which holds the incoming TicketUpdate
        // list. When that property is null, Order receives an empty list rather than null.
        val tickets = mutableListOf<Ticket>()
        this.tickets?.forEach { tickets.add(it.mapToTicket()) }

        // preferredActivationDate is passed to Order as well.
        return Order(server, orderId, adults, kids, packageId, packageName, firstName, lastName, email,
            packageCategory, packageValidity, activationDate, expirationDate,
            preferredActivationDate = preferredActivationDate,
            tours = tours, externalTickets = externalTickets, tickets = tickets)
    }
    companion object {
        /**
         * A string constant compared against packageValidity values; this class never reads it
         * itself.
         */
        const val PACKAGE_VALIDITY_SAME_DAY = "Same Day"
    }

}
