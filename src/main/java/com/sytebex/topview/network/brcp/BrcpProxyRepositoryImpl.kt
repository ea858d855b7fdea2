/*
 * Wraps each call to the BRCP proxy API in the base repository's convert helper and turns the
 * result into a Resource for callers. Each public method builds a request, then returns Success on
 * a good response and otherwise logs its inputs to Crashlytics and returns Error. The request is
 * either a typed request object or a ProxyRequest from one of three private createProxyRequest
 * overloads, which fill in device, app and OS details. Error text is mostly chosen in this order:
 * the server's error description, then the response message, then a localized fallback string.
 * Some calls also filter out or reject tour data whose admissionType is blank before handing it
 * on.
 */
package com.sytebex.topview.network.brcp

import com.sytebex.topview.R
import com.sytebex.topview.model.LocationAndOsRequest
import com.sytebex.topview.model.RedeemOrderStatusData
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.requests.AvailabilityRequest
import com.sytebex.topview.model.brcp.requests.BaseBrcpRequest
import com.sytebex.topview.model.brcp.requests.CheckOrderStatusRequest
import com.sytebex.topview.model.brcp.requests.CreateReservationRequest
import com.sytebex.topview.model.brcp.requests.ProxyRequest
import com.sytebex.topview.model.brcp.requests.RedeemTicketsRequest
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.model.brcp.responses.OrderActivateResponse
import com.sytebex.topview.model.brcp.responses.QRCodesRefreshResponse
import com.sytebex.topview.model.brcp.responses.RescheduleFeesResponseItem
import com.sytebex.topview.network.BaseRepository
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager
import com.sytebex.topview.util.Utils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so one instance and its injected api, resource manager and app utils are
 * shared by all callers. It holds no other state, so calls do not depend on each other's order.
 */
@Singleton
class BrcpProxyRepositoryImpl @Inject constructor(
    internal val api: BrcpProxyApi,
    private val resourceManager: ResourceManager,
    private val appUtils: AppUtils,
) :
    BaseRepository(), BrcpProxyRepository {

    /**
     * Check order status
     * @param device device
     * @param orderIds order ids
     * @return Resource<CheckOrderStatusResponse>
     */
    override suspend fun checkOrderStatus(
        device: String,
        orderIds: List<String>
    ): Resource<CheckOrderStatusResponse> {
        // convert runs the suspending API call and yields a wrapper whose successful, data, error
        // and message fields drive every branch below.
        val response = convert {
            api.checkOrderStatus(
                request = CheckOrderStatusRequest(
                    device = device,
                    orderIds = orderIds
                )
            )
        }
        // Orders are filtered on the response object itself before it is wrapped. An order with
        // null tours is dropped because the ?. chain gives null, which is not equal to true. An
        // order with an empty tours list is kept because all on an empty list is true. Example:
        // orders A with tours [admissionType "x"], B with tours null and C with tours
        // [admissionType ""] leave only A. A null orders list stays null.
        if (response.successful && response.data != null) {
            // Keep only orders that have tours, all of them with a non-blank admissionType
            response.data.orders = response.data.orders?.filter { order ->
                order.tours?.all { tour -> !tour.admissionType.isNullOrBlank() } == true
            }?.toMutableList()
            return Resource.Success(response.data)
        } else {
            // Log order IDs and record network error with Crashlytics
            CrashlyticsLogger.logOrderIds(orderIds)
            // A server-supplied error description takes priority over both the response message
            // and the localized fallback. In this method it is also the only case where details
            // are attached to the Crashlytics record.
            val errorDetails = response.error?.description
            if (errorDetails != null) {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CHECK_ORDER_STATUS, errorDetails)
                return Resource.Error(errorDetails)
            } else {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CHECK_ORDER_STATUS)
                // Example of the fallback order: with no description and message "Timeout", the
                // caller gets Error("Timeout"); with both null it gets the localized error_unknown
                // text.
                return Resource.Error(
                    response.message ?: resourceManager.getString(R.string.error_unknown)
                )
            }
        }
    }

    /**
     * Redeem tickets
     * @param device device
     * @param ticketNumbers ticket numbers
     * @return Resource<Order>
     */
    override suspend fun redeemTickets(
        device: String,
        ticketNumbers: List<String>
    ): Resource<Order> {
        // Unlike checkOrderStatus, a single order comes back, and it is rejected as a whole rather
        // than filtered.
        val response = convert {
            api.redeemTickets(
                request = RedeemTicketsRequest(
                    device = device,
                    ticketNumbers = ticketNumbers
                )
            )
        }
        // Reject orders containing a tour with a blank admissionType
        return if (response.successful) {
            // A single tour with a null, empty or whitespace-only admissionType turns an otherwise
            // successful call into a generic error. Null data or a null tours list makes the ?.
            // chain null, which fails the == true test and falls to the else branch.
            if (response.data?.tours?.any { tour -> tour.admissionType.isNullOrBlank() } == true) {
                Resource.Error(resourceManager.getString(R.string.error_unknown))
            } else {
                // Success here is decided by the successful flag alone, so a successful response
                // without data also reaches this branch; the cast only adjusts the static type to
                // Resource<Order>.
                Resource.Success(response.data) as Resource<Order>
            }
        } else {
            // Log ticket numbers and record network error with Crashlytics
            CrashlyticsLogger.logTickets(ticketNumbers)
            // Uses the same precedence as checkOrderStatus, with two differences. When there is no
            // description, no network error is recorded; only the ticket numbers logged above. The
            // final fallback text is networ_error_occurred instead of error_unknown.
            val errorDetails = response.error?.description
            if (errorDetails != null) {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.REDEEM_TICKETS, errorDetails)
                return Resource.Error(errorDetails)
            } else {
                return Resource.Error(
                    response.message ?: resourceManager.getString(R.string.networ_error_occurred)
                )
            }
        }
    }

    /**
     * Redeem order status
     * @param authCode Auth code
     * @return Resource<RedeemOrderStatusData>
     */
    override suspend fun redeemOrderStatus(authCode: String): Resource<RedeemOrderStatusData> {
        // The auth code is the only caller-supplied field. Named-argument resolution picks the
        // createProxyRequest overload that declares authCode, which fills in device, app version
        // and OS.
        return convert {
            api.redeemOrderStatus(createProxyRequest(authCode = authCode))
        }.let { response ->
            if (response.successful && response.data != null) {
                // Success requires non-null data, so a successful response with an empty body
                // falls through to the error path and is recorded as a network error.
                Resource.Success(response.data)
            } else {
                // Record network error with Crashlytics
                val errorDetails = response.error?.description
                if (errorDetails != null) {
                    CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.REDEEM_ORDER_STATUS, errorDetails)
                    return Resource.Error(errorDetails)
                } else {
                    CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.REDEEM_ORDER_STATUS)
                    return Resource.Error(
                        response.message ?: resourceManager.getString(R.string.error_unknown)
                    )
                }
            }
        }
    }

    /**
     * Get QR code refresh intervals
     * @param device device
     * @return Resource<QRCodesRefreshResponse>
     */
    override suspend fun getQrCodeRefreshIntervals(device: String): Resource<QRCodesRefreshResponse> {
        // Sends only the device in a BaseBrcpRequest, without the app and OS fields that the proxy
        // requests carry.
        val response = convert {
            api.cfaQrRefreshInterval(
                request = BaseBrcpRequest(
                    device = device
                )
            )
        }
        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        } else {
            // Record network error with Crashlytics
            if (response.data != null) {
                // Reached only when the call was unsuccessful but still returned data; that case
                // gets a generic message and a record without details.
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.QR_CODE_REFRESH_INTERVAL)
                return Resource.Error(resourceManager.getString(R.string.error_unknown))
            }
            // Here the response message, which may be null, is passed as the Crashlytics detail in
            // place of an error description. The same message becomes the returned error text when
            // present.
            CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.QR_CODE_REFRESH_INTERVAL, response.message)

            return Resource.Error(
                response.message ?: resourceManager.getString(R.string.error_unknown)
            )
        }
    }

    /**
     * Returns the terms text for one order. The third createProxyRequest overload is chosen
     * because it is the only one declaring orderId.
     */
    override suspend fun getTermsAndConditions(orderId: String): Resource<String> {
        val response = convert {
            api.tac(createProxyRequest(orderId = orderId))
        }
        // An empty string counts as failure, so success means a non-null, non-empty body.
        if (response.successful && !response.data.isNullOrEmpty()) {
            return Resource.Success(response.data)
        }
        // Log order ID and record network error with Crashlytics
        CrashlyticsLogger.logOrderIds(listOf(orderId))
        // This method ignores response.error and uses only response.message. The let block returns
        // from the function, so the run block executes only when the message is null.
        response.message?.let {
            CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.TERMS_AND_CONDITIONS, it)
            return Resource.Error(it)
        } ?: run {
            CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.TERMS_AND_CONDITIONS)
            return Resource.Error(resourceManager.getString(R.string.error_unknown))
        }
    }

    /**
     * Activation goes through the same orderId-only proxy request. On failure the error text comes
     * from response.message alone, as in getTermsAndConditions.
     */
    override suspend fun activateOrder(orderId: String): Resource<OrderActivateResponse> {
        val response = convert {
            api.orderActivate(createProxyRequest(orderId = orderId))
        }
        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        } else {
            // Log orderId and record network error with Crashlytics
            CrashlyticsLogger.logOrderIds(listOf(orderId))
            response.message?.let { errorMessage ->
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.ACTIVATE_ORDER, errorMessage)
                return Resource.Error(errorMessage)
            } ?: run {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.ACTIVATE_ORDER)
                return Resource.Error(resourceManager.getString(R.string.error_unknown))
            }
        }
    }

    /**
     * The email and preferred activation date are passed through as given, so null values go into
     * the ProxyRequest as null.
     */
    override suspend fun updateOrder(
        orderId: String,
        email: String?,
        preferredActivationDate: String?
    ): Resource<Order> {
        val response = convert {
            api.orderUpdate(
                createProxyRequest(
                    orderId = orderId,
                    email = email,
                    preferredActivationDate = preferredActivationDate
                )
            )
        }
        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        } else {
            // Log order ID, email, and preferred activation date and record network error with Crashlytics
            CrashlyticsLogger.logOrderIds(listOf(orderId))
            // A null email or date is logged as an empty string, so the logger always receives a
            // String.
            CrashlyticsLogger.logEmail(email ?: "")
            CrashlyticsLogger.logPreferredActivationDate(preferredActivationDate ?: "")
            val errorDetails = response.error?.description
            if (errorDetails != null) {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.UPDATE_ORDER, errorDetails)
                return Resource.Error(errorDetails)
            } else {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.UPDATE_ORDER)
                return Resource.Error(
                    response.message ?: resourceManager.getString(R.string.error_unknown)
                )
            }
        }
    }

    /**
     * The positional arguments List<String> and String resolve to the overload taking ticketIds
     * and tourCode. The first overload does not match because its list holds model Ticket objects.
     */
    override suspend fun cancelReservation(
        ticketIds: List<String>,
        tourCode: String
    ): Resource<Any> {
        val response = convert {
            api.reservationCancel(createProxyRequest(ticketIds, tourCode))
        }
        // Success here depends only on the successful flag; the data may be null and is wrapped as
        // it is.
        if (response.successful) {
            return Resource.Success(response.data) as Resource<Any>
        } else {
            // Log ticket IDs and tour code and record network error with Crashlytics
            CrashlyticsLogger.logTickets(ticketIds)
            CrashlyticsLogger.logTourCode(tourCode)
            val errorDetails = response.error?.description
            if (errorDetails != null) {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CANCEL_RESERVATION, errorDetails)
                return Resource.Error(errorDetails)
            } else {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CANCEL_RESERVATION)
                return Resource.Error(
                    response.message ?: resourceManager.getString(R.string.error_unknown)
                )
            }
        }
    }

    /**
     * Maps the domain tickets to request ticket ids before the call, so the same list can be
     * logged on failure.
     */
    override suspend fun getAvailabilityForDateRange(
        device: String,
        startDate: String,
        endDate: String,
        tickets: List<Ticket>,
        tourId: String,
        admissionType: String
    ): Resource<List<Availability>> {

        // An isAdult of null or false maps to "kid"; only an explicit true maps to "adult".
        // Example: tickets with isAdult true, null and false give passenger types adult, kid and
        // kid.
        val ticketIds = tickets.map {
            AvailabilityRequest.TicketId(
                ticketId = it.ticketNumber,
                passengerType = if (it.isAdult == true) "adult" else "kid"
            )
        }

        val response = convert {
            api.getAvailabilityForDateRange(
                AvailabilityRequest(
                    device = device,
                    startDate = startDate,
                    endDate = endDate,
                    ticketNumbers = ticketIds,
                    tourId = tourId,
                    admissionType = admissionType
                )
            )
        }
        // A successful response with null data is treated as a failure and goes through the
        // logging path.
        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        } else {
            // Log start and end dates, ticket IDs, tour code, and admission type and record network error with Crashlytics
            CrashlyticsLogger.logStartAndEndDate(startDate, endDate)
            // Logs the ticket ids from the mapped list, which hold each input ticket's
            // ticketNumber. The tourId is logged through logTourCode.
            CrashlyticsLogger.logTickets(ticketIds.map { it.ticketId })
            CrashlyticsLogger.logTourCode(tourId)
            CrashlyticsLogger.logAdmissionType(admissionType)
            val errorDetails = response.error?.description
            if (errorDetails != null) {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.RESERVATION_AVAILABILITY, errorDetails)
                return Resource.Error(errorDetails)
            } else {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.RESERVATION_AVAILABILITY)
                return Resource.Error(
                    response.message ?: resourceManager.getString(R.string.error_unknown)
                )
            }
        }
    }

    /**
     * Checks its preconditions locally. It returns error_unknown without any network call when the
     * tour has no admissionType or no timeslot id can be found.
     */
    override suspend fun createReservation(
        device: String,
        tickets: List<Ticket>,
        tour: Tour,
        availability: Availability
    ): Resource<CreateReservationResponse> {
        // tourCode is sent as the request's tourId. admissionType must be non-null or the method
        // returns early.
        val tourCode = tour.tourCode
        val admissionType = tour.admissionType
            ?: return Resource.Error(resourceManager.getString(R.string.error_unknown))

        // Fall back to the adult, then the kid passenger timeslotId
        val timeslotId = availability.timeslotId
            ?: availability.passengers?.adult?.timeslotId
            ?: availability.passengers?.kid?.timeslotId

        // Example: availability.timeslotId is null and the adult passenger timeslotId is "A1", so
        // "A1" is used for every ticket. If all three sources are null, the request is never made.
        if (timeslotId == null) {
            return Resource.Error(resourceManager.getString(R.string.error_unknown))
        }

        // Every ticket shares the one resolved timeslotId, whatever its passenger type.
        val ticketIds = tickets.map {
            CreateReservationRequest.TicketId(
                ticketId = it.ticketNumber,
                passengerType = if (it.isAdult == true) "adult" else "kid",
                timeslotId = timeslotId
            )
        }
        // The start time string goes through Utils.convertToDate and its time value is sent. When
        // that yields null, the request carries 0 instead.
        val startTime = Utils.convertToDate(availability.startTime)?.time


        // Convert availability.trip to the API type
        val trip = availability.trip?.let {
            CreateReservationRequest.Trip(
                tripId = it.id,
                stopId = it.stopId
            )
        }

        // trip is null when the availability has no trip, and is passed that way.
        val response = convert {
            api.createReservation(
                CreateReservationRequest(
                    device = device,
                    ticketIds = ticketIds,
                    tourId = tourCode,
                    admissionType = admissionType,
                    startTime = startTime ?: 0,
                    trip = trip
                )
            )
        }
        // On failure the logged values differ from what was sent. The whole tour is logged, and
        // the availability's own timeslotId is logged rather than the resolved fallback, so an
        // empty string is logged when the adult or kid value was used.
        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        } else {
            // Log tour, ticket IDs, and timeslotId and record network error with Crashlytics
            CrashlyticsLogger.logTour(tour)
            CrashlyticsLogger.logTickets(ticketIds.map { it.ticketId })
            // The availability's timeslotId is logged through logAdmissionType
            CrashlyticsLogger.logAdmissionType(availability.timeslotId ?: "")
            val errorDetails = response.error?.description
            if (errorDetails != null) {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CREATE_RESERVATION, errorDetails)
                return Resource.Error(errorDetails)
            } else {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CREATE_RESERVATION)
                return Resource.Error(
                    response.message ?: resourceManager.getString(R.string.error_unknown)
                )
            }
        }
    }

    /**
     * A null payment token, total or verification token is left out of the request.
     */
    override suspend fun checkoutReservation(
        device: String,
        transactionId: String,
        paymentToken: String?,
        total: Double?,
        verificationToken: String?
    ): Resource<Any> {
        // The request is built and sent by checkoutReservationResponse, which receives the api
        // instance along with the caller's values, rather than by a direct api call here.
        val response = convert {
            checkoutReservationResponse(
                api,
                device,
                transactionId,
                paymentToken,
                total,
                verificationToken
            )
        }
        // Success requires non-null data, unlike cancelReservation, which accepts any successful
        // response.
        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        } else {
            // Log transaction ID and record network error with Crashlytics
            CrashlyticsLogger.logTransactionId(transactionId)
            val errorDetails = response.error?.description
            if (errorDetails != null) {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CHECKOUT_RESERVATION, errorDetails)
                return Resource.Error(errorDetails)
            } else {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.CHECKOUT_RESERVATION)
                return Resource.Error(
                    response.message ?: resourceManager.getString(R.string.error_unknown)
                )
            }
        }
    }

    /**
     * The caller supplies ready-made request ticket ids, so nothing is mapped from Ticket here,
     * unlike the availability and reservation calls.
     */
    override suspend fun reservationRescheduleFees(
        device: String,
        ticketIds: List<ReservationRescheduleFeeRequest.TicketId>,
        tourCode: String,
        timeslotMillis: Long,
        admissionType: String
    ): Resource<List<RescheduleFeesResponseItem>> {
        // The millisecond value is sent in the request's StartTime field.
        val request = ReservationRescheduleFeeRequest(
            device = device,
            ticketIds = ticketIds,
            tourCode = tourCode,
            timeSlotMillis = timeslotMillis,
            admissionType = admissionType
        )

        val response = convert {
            api.reservationRescheduleFees(request)
        }
        if (response.successful && response.data != null) {
            return Resource.Success(response.data)
        } else {
            // Log ticket IDs, tour code, timeslot millis, and admission type and record network error with Crashlytics
            CrashlyticsLogger.logTickets(ticketIds.map { it.ticketId })
            CrashlyticsLogger.logTourCode(tourCode)
            CrashlyticsLogger.logTimeslotMillis(timeslotMillis)
            CrashlyticsLogger.logAdmissionType(admissionType)
            val errorDetails = response.error?.description
            if (errorDetails != null) {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.RESCHEDULE_FEES, errorDetails)
                return Resource.Error(errorDetails)
            } else {
                CrashlyticsLogger.recordNetworkError(CrashlyticsLogger.NetworkErrorType.RESCHEDULE_FEES)
                return Resource.Error(
                    response.message ?: resourceManager.getString(R.string.error_unknown)
                )
            }

        }
    }


    /**
     * Builds the base ProxyRequest with the device identifier, app identifier, OS and app version.
     * This overload also carries ticket numbers, auth code, email, activation date and reservation
     * ids, each null unless given.
     */
    private fun createProxyRequest(
        tickets: List<com.sytebex.topview.model.Ticket>? = null,
        authCode: String? = null,
        email: String? = null,
        preferredActivationDate: String? = null,
        reservationIds: List<String>? = null
    ): ProxyRequest {
        // The identifier is read once and used for both the LocationAndOsRequest and the device
        // field, so both carry the same value.
        val deviceUniqueIdentifier = appUtils.deviceUniqueIdentifier
        // A LocationAndOsRequest is built here just to read its appIdentifier and os, so all three
        // overloads report the app and OS values that model derives.
        val locationAndOsRequest = LocationAndOsRequest(device = deviceUniqueIdentifier)
        // Tickets with a null authCode are skipped by mapNotNull, and each remaining auth code is
        // expected to hold at least 12 characters. A null tickets list leaves ticketNumber null.
        // Example: two tickets whose codes share their first 12 characters yield a single entry.
        return ProxyRequest(
            appIdentifier = locationAndOsRequest.appIdentifier,
            os = locationAndOsRequest.os,
            device = deviceUniqueIdentifier,
            appVersion = appUtils.appVersionName,
            token = "YOUR_PROXY_TOKEN",
            // First 12 characters of each ticket's auth code, without duplicates
            ticketNumber = tickets?.mapNotNull { ticket ->
                ticket.authCode?.substring(0, 12)
            }?.distinct(),
            authCode = authCode,
            email = email,
            preferredActivationDate = preferredActivationDate,
            reservationIds = reservationIds
        )
    }

    /**
     * Overload for reservation cancel: it sets the same base fields plus ticket ids and tour code,
     * and no other optional fields.
     */
    private fun createProxyRequest(
        ticketIds: List<String>? = null,
        tourCode: String? = null
    ): ProxyRequest {
        val deviceUniqueIdentifier = appUtils.deviceUniqueIdentifier
        val locationAndOsRequest = LocationAndOsRequest(device = deviceUniqueIdentifier)
        return ProxyRequest(
            appIdentifier = locationAndOsRequest.appIdentifier,
            os = locationAndOsRequest.os,
            device = deviceUniqueIdentifier,
            appVersion = appUtils.appVersionName,
            token = "YOUR_PROXY_TOKEN",
            ticketIds = ticketIds,
            tourCode = tourCode
        )
    }


    /**
     * Overload for order calls: it sets the base fields plus order id, email and activation date.
     * activateOrder and getTermsAndConditions leave email and date null.
     */
    private fun createProxyRequest(
        orderId: String? = null,
        email: String? = null,
        preferredActivationDate: String? = null
    ): ProxyRequest {
        val deviceUniqueIdentifier = appUtils.deviceUniqueIdentifier
        val locationAndOsRequest = LocationAndOsRequest(device = deviceUniqueIdentifier)
        return ProxyRequest(
            appIdentifier = locationAndOsRequest.appIdentifier,
            os = locationAndOsRequest.os,
            device = deviceUniqueIdentifier,
            appVersion = appUtils.appVersionName,
            token = "YOUR_PROXY_TOKEN",
            orderId = orderId,
            email = email,
            preferredActivationDate = preferredActivationDate,
        )
    }

}
