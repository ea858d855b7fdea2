/*
 * Assembles a CheckoutReservationWithPaymentRequest from its arguments, passed positionally in
 * constructor order, and sends it through BrcpProxyApi. It returns the raw Response for the caller
 * to convert.
 */
package com.sytebex.topview.network.brcp

import com.sytebex.topview.model.brcp.requests.CheckoutReservationWithPaymentRequest
import retrofit2.Response

/** Builds the checkout request and posts it to the proxy. */
internal suspend fun checkoutReservationResponse(
    api: BrcpProxyApi,
    deviceId: String,
    transactionId: String,
    paymentToken: String?,
    amount: Double?,
    verificationToken: String?
): Response<Any> {
    val request = CheckoutReservationWithPaymentRequest(
        deviceId,
        transactionId,
        paymentToken,
        amount,
        verificationToken
    )
    return api.checkoutReservation(request)
}
