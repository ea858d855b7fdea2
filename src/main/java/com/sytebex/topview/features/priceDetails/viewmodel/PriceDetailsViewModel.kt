/*
 * Backs a price-details checkout screen: it sends a payment for a created reservation, then
 * refreshes and saves order status, and loads the tour and its tickets. It also counts adults and
 * kids and derives whether the Gpay action is available. The UI sets paymentNonce and
 * verificationToken before calling sendPayment. A successful checkout ends with
 * canNavigateToThankYouForBookingFragment set to true, and a failed one puts the message in
 * checkoutReservationError. canGpay is recalculated from three flags each time any of them
 * changes.
 */
package com.sytebex.topview.features.priceDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.PaymentInfo
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.usecases.brcp.CheckOrderStatusBrcpUseCase
import com.sytebex.topview.usecases.brcp.CheckoutReservationUseCase
import com.sytebex.topview.usecases.brcp.LoadAllActiveOrdersUseCase
import com.sytebex.topview.usecases.brcp.LoadExternalTicketsUseCase
import com.sytebex.topview.usecases.brcp.LoadListOfTicketsForTicketNumbersUseCase
import com.sytebex.topview.usecases.brcp.SaveAllOrdersBrcpUseCase
import com.sytebex.topview.usecases.tours.LoadTourByTourCodeUseCase
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PriceDetailsViewModel @Inject constructor(
        private val checkoutReservationUseCase: CheckoutReservationUseCase,
        private val loadAllActiveOrdersUseCase: LoadAllActiveOrdersUseCase,
        private val checkOrderStatusBrcpUseCase: CheckOrderStatusBrcpUseCase,
        private val loadListOfTicketsForTicketNumbersUseCase: LoadListOfTicketsForTicketNumbersUseCase,
        private val loadExternalTicketsUseCase: LoadExternalTicketsUseCase,
        private val loadTourByTourCodeUseCase: LoadTourByTourCodeUseCase,
        private val saveAllOrdersBrcpUseCase: SaveAllOrdersBrcpUseCase,
        private val appUtils: AppUtils
) : ViewModel() {
    /**
     * Both values are supplied from outside and only read by sendPayment; without a nonce no
     * payment is sent.
     */
    val verificationToken = MutableLiveData<String>()
    val paymentNonce = MutableLiveData<String>()
    var paymentInfo: PaymentInfo? = null

    /**
     * Loading
     */
    val isLoading = MutableLiveData(false)

    /**
     * Checkout errors
     */
    val checkoutReservationError = MutableLiveData<String>("")
    /**
     * Set true after any successful checkout, even when the follow-up order status check fails.
     */
    val canNavigateToThankYouForBookingFragment = MutableLiveData(false)

    val hasAgreedToTermsAndConditions = MutableLiveData(false)

    /**
     * Only updateCanGpay writes this, and it runs through the sources registered in init.
     */
    val canGpay = MediatorLiveData<Boolean>()
    val hasInitializedGpay = MutableLiveData(false)

    val isInGpayRequest = MutableLiveData(false)

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the declarations of
     * canGpay and its three sources; above them, addSource would receive null references.
     */
    init {
        canGpay.addSource(hasAgreedToTermsAndConditions) { updateCanGpay() }
        canGpay.addSource(hasInitializedGpay) { updateCanGpay() }
        canGpay.addSource(isInGpayRequest) { updateCanGpay() }
    }

    private val _internalTickets = MutableLiveData<List<Ticket>>()
    val internalTickets: LiveData<List<Ticket>> get() = _internalTickets

    private val _externalTickets = MutableLiveData<List<ExternalTicket>>()
    val externalTickets: LiveData<List<ExternalTicket>> get() = _externalTickets

    private val _tour = MutableLiveData<Tour>()
    val tour: LiveData<Tour> get() = _tour

    private val _adultsCount = MutableLiveData(0)
    val adultsCount: LiveData<Int> get() = _adultsCount

    private val _kidsCount = MutableLiveData(0)
    val kidsCount: LiveData<Int> get() = _kidsCount

    fun sendPayment(
            createReservationResponse: CreateReservationResponse
    ) {
        // Stops a second checkout while one is in flight; isLoading is cleared on both the success
        // and the failure path.
        if (isLoading.value == true) {
            return
        }

        // Without a nonce the call returns silently, leaving the loading and error state
        // untouched.
        val nonce = paymentNonce.value ?: return

        viewModelScope.launch {
            isLoading.value = true

            // A missing transactionId is sent as an empty string, and a missing payment total as
            // null.
            val checkoutResponse =
                    checkoutReservationUseCase.invoke(
                            appUtils.deviceUniqueIdentifier,
                            createReservationResponse.transactionId ?: "",
                            nonce,
                            createReservationResponse.paymentInfo?.total ?: null,
                            verificationToken = this@PriceDetailsViewModel.verificationToken.value
                    )
            // After checkout succeeds, all active orders are re-checked and saved, but only when
            // the status call succeeds; a null orders list is saved as an empty list.
            if (checkoutResponse is Resource.Success) {
                val orders = loadAllActiveOrdersUseCase.invoke()

                val checkOrderStatusBrcpResponse =
                        checkOrderStatusBrcpUseCase.invoke(appUtils.deviceUniqueIdentifier, orders)
                if (checkOrderStatusBrcpResponse is Resource.Success) {
                    saveAllOrdersBrcpUseCase.invokeWithOrderUpdate((checkOrderStatusBrcpResponse.data as CheckOrderStatusResponse?)?.orders ?: listOf())
                }

                canNavigateToThankYouForBookingFragment.value = true
                isLoading.value = false
            } else {
                // Observers receive the failure message from the Resource; the flag for navigation
                // stays false.
                checkoutReservationError.value = checkoutResponse.message
                isLoading.value = false
            }
        }
    }

    /**
     * Only one of the two ticket LiveData values is updated. Internal tours look up tickets by
     * ticket number, and external tours look them up by orderId and tourCode.
     */
    fun loadTickets(orderId: String, ticketIds: List<String>, tour: Tour) {
        viewModelScope.launch {
            if (!tour.isExternalTour) {
                _internalTickets.value = loadListOfTicketsForTicketNumbersUseCase.invoke(ticketIds)
            } else {
                _externalTickets.value = loadExternalTicketsUseCase.withoutReservationForCurrentTour(
                        orderId = orderId,
                        tourCode = tour.tourCode
                )
            }
        }
    }

    fun loadTour(tourCode: String) {
        viewModelScope.launch {
            _tour.value = loadTourByTourCodeUseCase.invoke(tourCode)
        }
    }

    /**
     * Both counts are first reset to 0, so observers may see zeros before the final values. A null
     * isAdult counts as a kid: for isAdult values [true, false, null] the result is adults 1 and
     * kids 2.
     */
    fun countAdultsAndKidsInternalTickets(tickets: List<Ticket>) {
        _adultsCount.value = 0
        _kidsCount.value = 0

        var adultsCount = 0
        var kidsCount = 0
        tickets.forEach {
            if (it.isAdult == true) {
                adultsCount++
            } else {
                kidsCount++
            }
        }

        _adultsCount.value = adultsCount
        _kidsCount.value = kidsCount
    }

    /**
     * Uses the same counting rule as the internal version, including treating a null isAdult as a
     * kid.
     */
    fun countAdultsAndKidsExternalTickets(tickets: List<ExternalTicket>) {
        _adultsCount.value = 0
        _kidsCount.value = 0

        var adultsCount = 0
        var kidsCount = 0
        tickets.forEach {
            if (it.isAdult == true) {
                adultsCount++
            } else {
                kidsCount++
            }
        }

        _adultsCount.value = adultsCount
        _kidsCount.value = kidsCount
    }

    /**
     * The first two flags must be exactly true, while a null isInGpayRequest counts as not in a
     * request. For example, agreed true, initialized true and isInGpayRequest null give true, but
     * isInGpayRequest true gives false.
     */
    private fun updateCanGpay() {
        canGpay.value = hasAgreedToTermsAndConditions.value == true
                && hasInitializedGpay.value == true
                && isInGpayRequest.value != true
    }
}
