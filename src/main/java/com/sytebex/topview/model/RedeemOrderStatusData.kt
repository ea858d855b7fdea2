/*
 * Gson model of a redeemed order's status: order and package identity, adult and kid counts,
 * available tickets, tours, buyer name and email, and validity dates kept as strings.
 */
package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

data class RedeemOrderStatusData(
    @SerializedName("OrderId")
    val orderId: String? = null,

    @SerializedName("AvailableTickets")
    val availableTickets: List<AvailableTicket>? = null,

    @SerializedName("PackageName")
    var packageName: String? = null,

    @SerializedName("PackageId")
    val packageId: Int? = null,

    @SerializedName("Adults")
    val adults: Int = 0,

    @SerializedName("Kids")
    val kids: Int = 0,

    @SerializedName("Tours")
    val tours: List<Tour>? = null,

    @SerializedName("Email")
    val email: String? = null,

    @SerializedName("FirstName")
    val firstName: String? = null,

    @SerializedName("LastName")
    val lastName: String? = null,

    @SerializedName("ActivationDate")
    val activationDate: String? = null,

    @SerializedName("ExpirationDate")
    val expirationDate: String? = null,

    @SerializedName("PackageValidity")
    val packageValidity: String? = null,

    @SerializedName("DurationValidity")
    val durationValidity: String? = null
)
