/*
 * Completes a reservation's checkout by sending its transaction ID with an optional payment token,
 * total and verification token, plus the inherited app fields.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class CheckoutReservationWithPaymentRequest(
    device: String,
    @SerializedName("TransactionID")
    val transactionId: String,
    @SerializedName("PaymentToken")
    val paymentToken: String?,
    @SerializedName("Total")
    val total: Double?,
    @SerializedName("VerificationToken")
    val verificationToken: String?
) : BaseBrcpRequest(device = device)
