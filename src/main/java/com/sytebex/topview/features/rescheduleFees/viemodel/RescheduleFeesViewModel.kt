/*
 * Fetches rescheduling fees for a set of tickets and exposes the outcome to the UI through three
 * LiveData fields: the priced tickets, a loading flag and an error message. loadFees maps the
 * caller's tickets into request entries, calls the use case on the view model's coroutine scope,
 * then rebuilds AvailableTicket objects from the response. Each response entry is joined back to
 * the caller's list by ticket number to recover its adult flag and sequence number.
 */
package com.sytebex.topview.features.rescheduleFees.viemodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.usecases.brcp.GetReservationReschedulingFeesUseCase
import com.sytebex.topview.util.AppUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RescheduleFeesViewModel @Inject constructor(
    private val getReservationReschedulingFeesUseCase: GetReservationReschedulingFeesUseCase,
    private val appUtils: AppUtils
) : ViewModel() {

    /**
     * Starts as an empty list and is replaced only when a response carries data, so a failed call
     * leaves the previous tickets visible.
     */
    val availableTickets = MutableLiveData<List<AvailableTicket>>(listOf())

    val isLoading = MutableLiveData(false)

    val errorMessage = MutableLiveData("")

    fun loadFees(
        ticketIds: List<AvailableTicket>,
        tourCode: String,
        timeSlotMillis: Long,
        admissionType: String
    ) {
        // Ignores calls while a request is in flight. isLoading is flipped inside the launched
        // coroutine, which viewModelScope starts on the main thread.
        if (isLoading.value == true) return
        viewModelScope.launch {
            isLoading.value = true
            val tickets = ticketIds.map {
                // A missing ticket number is sent as an empty string. A null isAdult counts as
                // adult, so only an explicit false becomes "kid".
                ReservationRescheduleFeeRequest.TicketId(
                    ticketId = it.ticketNumber ?: "",
                    passengerType = if (it.isAdult != false) "adult" else "kid"
                )
            }
            val result = getReservationReschedulingFeesUseCase(
                appUtils,
                tickets,
                tourCode,
                timeSlotMillis,
                admissionType
            )
            // With null data, the use case's message goes to errorMessage and availableTickets is
            // left untouched.
            result.data?.let {
                availableTickets.value = it.map {
                    AvailableTicket(
                        it.ticketId,
                        isAdult(ticketIds, it.ticketId),
                        getSequenceNumber(ticketIds, it.ticketId),
                        it.fee,
                        it.currencySign
                    )
                }
            } ?: run { errorMessage.value = result.message }
            isLoading.value = false
        }
    }

    /**
     * Uses the first ticket whose number equals ticketId and falls back to true when none matches.
     */
    private fun isAdult(ticketIds: List<AvailableTicket>, ticketId: String?): Boolean {
        return ticketIds.firstOrNull { it.ticketNumber == ticketId }?.isAdult ?: true
    }

    private fun getSequenceNumber(ticketIds: List<AvailableTicket>, ticketId: String?): Int {
        // Falls back to sequence number 1 when no ticket with this number was passed in.
        return ticketIds.firstOrNull { it.ticketNumber == ticketId }?.sequenceNumber ?: 1
    }
}
