/*
 * Declares the repository contract over the proxy endpoints, with one suspend method per call.
 * Each method returns a Resource wrapper rather than a raw Retrofit Response. Callers pass plain
 * values and domain objects such as Ticket, Tour and Availability, and implementations build the
 * request bodies from them.
 */
package com.sytebex.topview.network.brcp

import com.sytebex.topview.model.RedeemOrderStatusData
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.model.brcp.responses.OrderActivateResponse
import com.sytebex.topview.model.brcp.responses.QRCodesRefreshResponse
import com.sytebex.topview.model.brcp.responses.RescheduleFeesResponseItem
import com.sytebex.topview.util.Resource

interface BrcpProxyRepository {

    suspend fun getQrCodeRefreshIntervals(device: String): Resource<QRCodesRefreshResponse>

    /**
     * Dates are passed as Strings, so their format is set by the implementation and the proxy, not
     * by this signature.
     */
    suspend fun getAvailabilityForDateRange(
        device: String,
        startDate: String,
        endDate: String,
        tickets: List<Ticket>,
        tourId: String,
        admissionType: String
    ): Resource<List<Availability>>

    /**
     * paymentToken, total and verificationToken are nullable, so checkout can be requested without
     * payment details. transactionId is the kind of value CreateReservationResponse carries.
     */
    suspend fun checkoutReservation(
        device: String,
        transactionId: String,
        paymentToken: String?,
        total: Double?,
        verificationToken: String?
    ): Resource<Any>

    /**
     * Takes no device argument, only ticket IDs and a tour code.
     */
    suspend fun cancelReservation(
        ticketIds: List<String>,
        tourCode: String
    ): Resource<Any>

    /**
     * The target slot is a millisecond Long, and ticket IDs use the request's own TicketId type
     * rather than plain strings.
     */
    suspend fun reservationRescheduleFees(
        device: String,
        ticketIds: List<ReservationRescheduleFeeRequest.TicketId>,
        tourCode: String,
        timeslotMillis: Long,
        admissionType: String
    ): Resource<List<RescheduleFeesResponseItem>>

    suspend fun createReservation(
        device: String,
        tickets: List<Ticket>,
        tour: Tour,
        availability: Availability
    ): Resource<CreateReservationResponse>

    /**
     * email and preferredActivationDate are both nullable, so either may be absent from an update.
     */
    suspend fun updateOrder(
        orderId: String,
        email: String?,
        preferredActivationDate: String?
    ): Resource<Order>

    suspend fun activateOrder(
        orderId: String
    ): Resource<OrderActivateResponse>

    suspend fun redeemOrderStatus(authCode: String): Resource<RedeemOrderStatusData>

    suspend fun redeemTickets(
        device: String,
        ticketNumbers: List<String>
    ): Resource<Order>

    suspend fun checkOrderStatus(
        device: String,
        orderIds: List<String>
    ): Resource<CheckOrderStatusResponse>

    /**
     * Returns the terms for one order as text.
     */
    suspend fun getTermsAndConditions(orderId: String): Resource<String>
}
