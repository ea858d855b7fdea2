/*
 * Loads and holds the tickets of an order that still have no reservation for one tour, plus a tour
 * looked up by code, for a confirm-reservation screen. getAllTicketsForOrderId uses the tour's
 * isExternalTour flag to choose between the internal and the external ticket loader, and publishes
 * the result to the matching LiveData. The screen writes its choices into the two selected lists,
 * and getSelectedTickets turns the list that matches the tour kind into AvailableTicket values.
 * getTourByTourCode runs on its own and fills the tour LiveData.
 */
package com.sytebex.topview.features.confirmReservationTickets.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmReservationTicketsViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val tourUseCases: ToursUseCases
) : ViewModel() {

    private val _internalTickets = MutableLiveData<List<Ticket>?>()
    val internalTickets: LiveData<List<Ticket>?> = _internalTickets

    private val _externalTickets = MutableLiveData<List<ExternalTicket>?>()
    val externalTickets: LiveData<List<ExternalTicket>?> = _externalTickets

    private val _tour = MutableLiveData<Tour?>()
    val tour : LiveData<Tour?> = _tour

    /**
     * The view writes these two lists directly, and getSelectedTickets is the only reader here; it
     * ignores the list that does not match the flag passed in.
     */
    val selectedInternalTickets = MutableLiveData<List<Ticket>>()
    val selectedExternalTickets = MutableLiveData<List<ExternalTicket>>()

    fun getAllTicketsForOrderId(orderId: String, tour: Tour)
    {
        viewModelScope.launch {
            // Each call sets only one of the two ticket LiveData values, so the other keeps
            // whatever an earlier call left in it.
            if(!tour.isExternalTour)
            _internalTickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.withoutReservationForCurrentTour(orderId, tour.tourCode)
            else
            _externalTickets.value = brcpUseCases.loadExternalTicketsUseCase.withoutReservationForCurrentTour(orderId, tour.tourCode)
        }
    }

    fun getSelectedTickets(isExternalTour: Boolean): List<AvailableTicket> {
        return if (isExternalTour) {
            // External tickets carry no sequence number, so 0 is passed; a selection never set
            // gives an empty list.
            selectedExternalTickets.value?.map { externalTicket ->
                AvailableTicket(
                    externalTicket.associatedTicketNumber,
                    externalTicket.isAdult,
                    0
                )
            }?: listOf()
        } else {
            selectedInternalTickets.value?.map { internalTicket ->
                AvailableTicket(
                    internalTicket.ticketNumber,
                    internalTicket.isAdult,
                    internalTicket.sequenceNumber
                )
            }?: listOf()
        }
    }

    fun getTourByTourCode(tourCode: String)
    {
        viewModelScope.launch {
            // The value type is Tour?, so observers must handle a null tour.
            _tour.value = tourUseCases.loadTourByTourCodeUseCase(tourCode)
        }
    }
}
