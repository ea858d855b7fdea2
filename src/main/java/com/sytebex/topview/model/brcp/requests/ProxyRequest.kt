/*
 * Request body with many optional fields for orders, reservations, tickets, tours, email and
 * tokens, which callers fill as needed. Unlike the other requests, it passes the inherited app
 * fields in as arguments instead of using BaseBrcpRequest's defaults.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class ProxyRequest(
    appIdentifier: String,
    os: String,
    device: String?,
    appVersion: String?,
    clientId: String? = "YOUR_CLIENT_ID",
    @SerializedName("OrderIds")
    var orderIds: List<String>? = null,
    @SerializedName("OrderId")
    var orderId: String? = null,
    @SerializedName("authCode")
    var authCode : String? = null,
    @SerializedName("Email")
    var email: String?  = null,
    @SerializedName("PreferredActivationDate")
    var preferredActivationDate: String? = null,
    @SerializedName("ReservationIds")
    val reservationIds: List<String>? = null,
    @SerializedName("TicketIds")
    val ticketIds: List<String>? = null,
    @SerializedName("TourId")
    val tourCode: String? = null,
    @SerializedName("Token")
    val token: String? = null,
    @SerializedName("TicketNumber")
    val ticketNumber: List<String>? = null
) : BaseBrcpRequest(appIdentifier, os, device, appVersion, clientId)
