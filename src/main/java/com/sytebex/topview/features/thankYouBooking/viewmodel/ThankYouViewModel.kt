/*
 * Backs a booking confirmation screen: the order, tickets and tour are each fetched by a use case
 * inside viewModelScope and published as LiveData. Loading tickets also fills the adult and kid
 * counts. A mediator recomputes the multiple-departure flag and stop name only once both tour and
 * tickets are present, so the loads can finish in any order.
 */
package com.sytebex.topview.features.thankYouBooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.PaymentInfo
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ThankYouViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val toursUseCases: ToursUseCases
) : ViewModel() {

    private val _order: MutableLiveData<Order> = MutableLiveData()
    private val _tickets: MutableLiveData<List<Ticket>> = MutableLiveData()
    private val _tour: MutableLiveData<Tour> = MutableLiveData()
    /**
     * Both counts stay 0 until tickets load.
     */
    private val _numberOfAdults: MutableLiveData<Int> = MutableLiveData(0)
    private val _numberOfKids: MutableLiveData<Int> = MutableLiveData(0)
    private val _isMultipleDeparture: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Starts as an empty string, not null, so it reads as non-null until the flag is computed.
     * After that it is null when no reservation matches.
     */
    private val _stopName: MutableLiveData<String?> = MutableLiveData("")

    val order: LiveData<Order> get() = _order
    val tickets: LiveData<List<Ticket>> = _tickets
    val tour: LiveData<Tour> = _tour
    val numberOfAdults: LiveData<Int> = _numberOfAdults
    val numberOfKids: LiveData<Int> = _numberOfKids
    val isMultipleDeparture: LiveData<Boolean> = _isMultipleDeparture
    val stopName: LiveData<String?> = _stopName

    /**
     * Plain field rather than LiveData, so nothing is notified when it changes.
     */
    private var paymentInfo: PaymentInfo? = null

    fun getPaymentInfo(): PaymentInfo? = paymentInfo

    fun setPaymentInfo(paymentInfo: PaymentInfo?) {
        this.paymentInfo = paymentInfo
    }

    fun loadOrderById(orderId: String) {
        viewModelScope.launch {
            _order.value = brcpUseCases.loadOrderBrcpUseCase(orderId)
        }
    }

    fun loadAllTicketsByTicketNumbers(ticketNumbers: List<String>) {
        viewModelScope.launch {
            // Tickets whose isAdult is null fall in neither count: tickets marked true, false and
            // null give 1 adult and 1 kid.
            _tickets.value = brcpUseCases.loadListOfTicketsForTicketNumbersUseCase(ticketNumbers)
            _tickets.value?.let {
                _numberOfAdults.value = getNumberOfAdultsFromTickets(it)
                _numberOfKids.value = getNumberOfKidsFromTickets(it)
            }
        }
    }

    fun loadTourByTourCode(tourCode: String) {
        viewModelScope.launch {
            _tour.value = toursUseCases.loadTourByTourCodeUseCase(tourCode)
        }
    }

    private fun getNumberOfAdultsFromTickets(tickets: List<Ticket>): Int =
        tickets.filter { it.isAdult == true }.size

    private fun getNumberOfKidsFromTickets(tickets: List<Ticket>): Int =
        tickets.filter { it.isAdult == false }.size

    init {
        // A MediatorLiveData listens to its sources only while it has an active observer, so the
        // flag is computed only while isMultipleDeparture is observed.
        _isMultipleDeparture.addSource(tour) { updateIsMultipleDeparture() }
        _isMultipleDeparture.addSource(tickets) { updateIsMultipleDeparture() }
    }

    /**
     * Only the first ticket is examined. With no tickets or no tour, the flag keeps its previous
     * value.
     */
    private fun updateIsMultipleDeparture() {
        // If both LiveData values are set, we can calculate the result
        if (tickets.value != null && tickets.value!!.isNotEmpty() && tour.value != null) {
            _isMultipleDeparture.value =
                isMultipleDeparture(tickets.value!![0], tour.value!!.tourCode)
        }
    }

    private fun isMultipleDeparture(ticket: Ticket, tourCode: String): Boolean {
        // Sets stopName as a side effect. A reservation that matches the tour code but has a null
        // stopName still yields false.
        _stopName.value = ticket.reservations?.find { it.tourId == tourCode }?.stopName
        // If stopName is not null, it means we have a reservation for this tour
        return stopName.value != null
    }
}
