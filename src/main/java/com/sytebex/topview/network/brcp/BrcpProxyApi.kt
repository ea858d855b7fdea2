/*
 * Declares the Retrofit endpoints of the proxy service. Each is a suspend POST that sends its
 * argument as the JSON request body. Each returns the raw Response, so a caller can see the status
 * and error body, for example through BaseRepository.convert. Paths are relative to the base URL
 * of the Retrofit instance that implements this interface.
 */
package com.sytebex.topview.network.brcp

import com.sytebex.topview.model.RedeemOrderStatusData
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.requests.AvailabilityRequest
import com.sytebex.topview.model.brcp.requests.BaseBrcpRequest
import com.sytebex.topview.model.brcp.requests.CheckOrderStatusRequest
import com.sytebex.topview.model.brcp.requests.CheckoutReservationWithPaymentRequest
import com.sytebex.topview.model.brcp.requests.CreateReservationRequest
import com.sytebex.topview.model.brcp.requests.ProxyRequest
import com.sytebex.topview.model.brcp.requests.RedeemTicketsRequest
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.model.brcp.responses.OrderActivateResponse
import com.sytebex.topview.model.brcp.responses.QRCodesRefreshResponse
import com.sytebex.topview.model.brcp.responses.RescheduleFeesResponseItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BrcpProxyApi {

    @POST("cfa-qrcode-refresh-interval")
    suspend fun cfaQrRefreshInterval(
        @Body request: BaseBrcpRequest
    ): Response<QRCodesRefreshResponse>

    /**
     * The JSON array in the reply maps to one Availability per element.
     */
    @POST("reservation-availability")
    suspend fun getAvailabilityForDateRange(
        @Body request: AvailabilityRequest
    ): Response<List<Availability>>

    /**
     * The body type is Any, so no particular shape is expected from a successful checkout reply.
     */
    @POST("reservation-checkout")
    suspend fun checkoutReservation(@Body request: CheckoutReservationWithPaymentRequest
    ): Response<Any>

    /**
     * Cancellation also returns Any and shares the generic ProxyRequest body with activation,
     * update, redeem-status and terms calls.
     */
    @POST("reservation-cancel")
    suspend fun reservationCancel(@Body request: ProxyRequest
    ): Response<Any>

    /**
     * Fees come back as a list, one RescheduleFeesResponseItem per ticket entry in the reply.
     */
    @POST("reservation-reschedule-fees")
    suspend fun reservationRescheduleFees(@Body request: ReservationRescheduleFeeRequest
    ): Response<List<RescheduleFeesResponseItem>>

    @POST("reservation-create")
    suspend fun createReservation(@Body request: CreateReservationRequest
    ): Response<CreateReservationResponse>

    @POST("order-activate")
    suspend fun orderActivate(@Body request: ProxyRequest
    ): Response<OrderActivateResponse>

    /**
     * Updating an order and redeeming tickets both reply with a full Order.
     */
    @POST("order-update")
    suspend fun orderUpdate(@Body request: ProxyRequest
    ): Response<Order>

    @POST("redeem-order-status")
    suspend fun redeemOrderStatus(@Body request: ProxyRequest): Response<RedeemOrderStatusData>

    @POST("redeem-tickets")
    suspend fun redeemTickets(@Body request: RedeemTicketsRequest
    ): Response<Order>

    @POST("check-order-status")
    suspend fun checkOrderStatus(@Body request: CheckOrderStatusRequest
    ): Response<CheckOrderStatusResponse>

    /**
     * The terms text is returned as a String; how it is decoded depends on the converter
     * registered with Retrofit.
     */
    @POST("terms-and-conditions")
    suspend fun tac(@Body request: ProxyRequest): Response<String>
}
