/*
 * Loads a tour, an order and that order's tickets, each in its own coroutine, and exposes them as
 * LiveData for a screen to observe. initWith starts every load, and results can arrive in any
 * order. canLoadTickets becomes true only once the tour, the order and the internal tickets all
 * hold non-null values. Network status is collected for the ViewModel's lifetime and exposed as
 * noInternetConnection.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class TicketsViewModel @Inject constructor(
    val brcpUseCases: BrcpUseCases,
    val toursUseCases: ToursUseCases,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
) : ViewModel() {

    /**
     * Null means "not loaded yet". updateCanLoadTickets checks only for null, so an empty list
     * counts as loaded.
     */
    private val _internalTickets = MutableLiveData<List<Ticket>?>(null)
    private val _externalTickets = MutableLiveData<List<ExternalTicket>?>(null)
    private val _tour = MutableLiveData<Tour?>(null)
    private val _order = MutableLiveData<Order?>(null)
    private val _noInternetConnection = MutableLiveData(false)
    /**
     * Holds no value until one of its sources dispatches to it, which happens only while
     * canLoadTickets has an active observer.
     */
    private val _canLoadTickets = MediatorLiveData<Boolean>()

    val internalTickets: LiveData<List<Ticket>?> get() = _internalTickets
    val externalTickets: LiveData<List<ExternalTicket>?> get() = _externalTickets
    val tour: LiveData<Tour?> get() = _tour
    val order: LiveData<Order?> get() = _order
    val noInternetConnection: LiveData<Boolean> get() = _noInternetConnection
    val canLoadTickets: LiveData<Boolean> get() = _canLoadTickets

    init {
        startObservingNetworkConnection()
        // All three sources recompute the same flag, so whichever load finishes last is the one
        // that can turn it true.
        _canLoadTickets.addSource(tour) { updateCanLoadTickets() }
        _canLoadTickets.addSource(internalTickets) { updateCanLoadTickets() }
        _canLoadTickets.addSource(order) { updateCanLoadTickets() }
    }

    /**
     * withReservation only picks which internal-ticket query runs, and external tickets are always
     * loaded for the whole order. For example, withReservation=false loads every internal ticket
     * of orderId, and tourCode is used only to load the tour.
     */
    fun initWith(
        withReservation: Boolean,
        tourCode: String,
        orderId: String
    ) {
        loadTourByTourCode(tourCode)
        loadOrderByOrderId(orderId)

        if (withReservation) {
            loadTicketsWithReservation(orderId = orderId, tourCode = tourCode)
        }
        else{
            loadAllTicketsForOrderId(orderId = orderId)
        }
    }

    private fun loadTicketsWithReservation(
        orderId: String, tourCode: String
    ){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here. External tickets are set first: the internal list is what makes the pager read them.
            _externalTickets.value = brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId)
            _internalTickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.withReservationForCurrentTour(orderId = orderId, tourCode = tourCode)
        }
    }

    /**
     * External tickets are assigned before internal ones here too, for the same reason given in
     * loadTicketsWithReservation.
     */
    private fun loadAllTicketsForOrderId(
        orderId: String,
    ){
        viewModelScope.launch {
            _externalTickets.value = brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId)
            _internalTickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId = orderId)
        }
    }

    /**
     * Runs separately from the ticket loads, so the tour may arrive before or after the tickets.
     */
    private fun loadTourByTourCode(tourCode: String){
        viewModelScope.launch {
            _tour.value = toursUseCases.loadTourByTourCodeUseCase.invoke(tourCode = tourCode)
        }
    }

    private fun loadOrderByOrderId(orderId: String){
        viewModelScope.launch {
            _order.value = brcpUseCases.loadOrderBrcpUseCase.invoke(orderId = orderId)
        }
    }

    /**
     * Collection continues until viewModelScope is cancelled. Any status other than AVAILABLE sets
     * the flag to true.
     */
    private fun startObservingNetworkConnection() {
        viewModelScope.launch {
            networkConnectivityObserver.observe().collect { status ->
                _noInternetConnection.value = status != ConnectivityObserver.Status.AVAILABLE
            }
        }
    }

    /**
     * For example, with the tour and the order set but the internal tickets still null, this gives
     * false. When the internal tickets arrive, even as an empty list, it gives true. External
     * tickets are never checked.
     */
    private fun updateCanLoadTickets(){
        _canLoadTickets.value = tour.value != null && internalTickets.value != null && order.value != null
    }
}
