/*
 * Backs a screen where the user picks which tickets of an order to use for a tour, grouped into
 * reservations. initWith must run first: it loads the order, finds the tour by its code, loads the
 * order's external or internal tickets, and publishes reservations and title through LiveData. The
 * toggle, select-all and clear methods then edit one shared set of selected ticket IDs, and the
 * two query methods read that set for a given reservation index. getSelectedTickets and
 * getSelectedReservations turn the selection back into result objects, and the nested Parcelable
 * classes carry reservations across process or screen boundaries.
 */
package com.sytebex.topview.features.reservationTicketSelection.viewmodel

import android.os.Parcel
import android.os.Parcelable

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
import com.sytebex.topview.util.ReservationUtils

import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.internal.toImmutableList

/**
 * Both use cases are injected by Hilt. Every other method works against the state that initWith
 * fills in, so calls made before it finishes find empty lists and return early or return empty
 * results.
 */
@HiltViewModel
class ReservationTicketSelectionViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val toursUseCases: ToursUseCases
) : ViewModel() {

    private val _title = MutableLiveData("")
    private val _reservations = MutableLiveData<List<Reservation>>(emptyList())
    /**
     * Selection is a single set of ticketId strings shared by all reservations, not one set per
     * reservation. If the same ID appears in two reservations, selecting it in one also selects it
     * in the other.
     */
    private val _selectedTicketIds = MutableLiveData<Set<String>>(emptySet())

    val title: LiveData<String> = _title
    val reservations: LiveData<List<Reservation>> = _reservations
    val selectedTicketIds: LiveData<Set<String>> = _selectedTicketIds

    /**
     * Set only inside initWith, and left null when no available tour matches the code.
     * getSelectedTickets checks this tour to decide whether to read the external or the internal
     * list.
     */
    var tour: Tour? = null
    /**
     * After a load, at most one of these two lists is filled, depending on which branch initWith
     * took.
     */
    private var externalTickets: List<ExternalTicket>? = null
    private var internalTickets: List<Ticket>? = null

    /**
     * Indices that are out of range, or state that is not loaded yet, make this a silent no-op. A
     * fresh set is assigned rather than the existing one mutated, so LiveData observers receive a
     * new value.
     */
    fun toggleReservationTicket(reservationIndex: Int, ticketIndex: Int) {
        val selectedTickets = _selectedTicketIds.value ?: return
        val reservations = reservations.value ?: return
        val reservation = reservations.getOrNull(reservationIndex) ?: return
        val ticket = reservation.tickets.getOrNull(ticketIndex) ?: return
        val updatedTickets = selectedTickets.toMutableSet()
        if (selectedTickets.contains(ticket.ticketId)) {
            updatedTickets.remove(ticket.ticketId)
        } else {
            updatedTickets.add(ticket.ticketId)
        }
        _selectedTicketIds.value = updatedTickets
    }

    /**
     * If either argument is null or blank, nothing loads, and the title and reservations keep
     * their empty defaults.
     */
    fun initWith(orderId: String?, tourCode: String?) {
        if (tourCode.isNullOrBlank()) return
        if (orderId.isNullOrBlank()) return

        viewModelScope.launch {
            val order = brcpUseCases.loadOrderBrcpUseCase.invoke(orderId)
            // A missing order falls back to package id 0 for the tour lookup.
            val package_id = order?.packageId ?: 0

            val availableTours = toursUseCases.loadAllAvailableToursByPackageIdUseCase.invoke(package_id)
            tour = availableTours.firstOrNull { it.tourCode == tourCode }

            when {
                tour?.isExternalTour == true -> {
                    val allExternalTickets = brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId)
                    _reservations.value = ReservationUtils.extractReservationsExternalTickets(allExternalTickets, tour)

                    externalTickets = allExternalTickets
                    // With exactly one ticket, that ticket is preselected so the user has nothing
                    // to pick. For example, a single external ticket with associatedTicketNumber
                    // "A1" gives the selection {"A1"}.
                    if (allExternalTickets.size == 1) {
                        _selectedTicketIds.value = allExternalTickets.map { it.associatedTicketNumber ?: "" }.toSet()
                    }
                }

                tour?.isExternalTour == true -> {
                    val allExternalTickets = brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId)
                    _reservations.value = ReservationUtils.extractReservationsExternalTickets(allExternalTickets, tour)

                    externalTickets = allExternalTickets
                    if (allExternalTickets.size == 1) {
                        _selectedTicketIds.value = allExternalTickets.map { it.code ?: "" }.toSet()
                    }
                }

                else -> {
                    // This branch also runs when tour is null, so an unmatched tour code still
                    // loads internal tickets.
                    val allInternalTickets = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)
                    _reservations.value = ReservationUtils.extractReservationsInternalTickets(allInternalTickets, tour)

                    internalTickets = allInternalTickets
                    if (allInternalTickets.size == 1) {
                        _selectedTicketIds.value = allInternalTickets.map { it.ticketNumber }.toSet()
                    }
                }
            }

            // The title is set only after the reservations are published, and it is empty when no
            // tour matched.
            _title.value = tour?.name ?: ""
        }
    }

    /**
     * This only adds IDs, so selections already made in other reservations are kept.
     */
    fun selectAllTickets(atReservationIndex: Int) {
        val selectedTickets = _selectedTicketIds.value?.toMutableSet() ?: return
        val reservations = _reservations.value ?: return
        val reservation = reservations.getOrNull(atReservationIndex) ?: return
        for (ticket in reservation.tickets) {
            selectedTickets.add(ticket.ticketId)
        }
        _selectedTicketIds.value = selectedTickets
    }

    fun clearAllTickets(atReservationIndex: Int) {
        val selectedTickets = _selectedTicketIds.value?.toMutableSet() ?: return
        val reservations = _reservations.value ?: return
        val reservation = reservations.getOrNull(atReservationIndex) ?: return
        for (ticket in reservation.tickets) {
            selectedTickets.remove(ticket.ticketId)
        }
        _selectedTicketIds.value = selectedTickets
    }

    /**
     * A reservation with no tickets yields true, because containsAll of an empty list holds.
     * Missing state or a bad index yields false.
     */
    fun allTicketsSelected(atReservationIndex: Int): Boolean {
        val selectedTickets = _selectedTicketIds.value?.toMutableSet() ?: return false
        val reservations = _reservations.value ?: return false
        val reservation = reservations.getOrNull(atReservationIndex) ?: return false

        val reservationTicketIds = reservation.tickets.map { it.ticketId }

        return selectedTickets.containsAll(reservationTicketIds)
    }

    /**
     * On missing state or a bad index this also returns false. In that case allTicketsSelected and
     * noTicketsSelected are both false for the same index.
     */
    fun noTicketsSelected(atReservationIndex: Int): Boolean {
        val selectedTickets = _selectedTicketIds.value?.toMutableSet() ?: return false
        val reservations = _reservations.value ?: return false
        val reservation = reservations.getOrNull(atReservationIndex) ?: return false

        val reservationTicketIds = reservation.tickets.map { it.ticketId }

        return selectedTickets.intersect(reservationTicketIds).isEmpty()
    }

    /**
     * With more than one loaded ticket, it builds one entry per selected ID. An ID not found in
     * the list defaults to adult and sequence 1, and external entries always get sequence 1. With
     * zero or one ticket, it returns every loaded ticket and ignores the selection. For example,
     * internal tickets A, B, C with selection {"B"} produce one entry carrying B's isAdult and
     * sequenceNumber.
     */
    fun getSelectedTickets(): List<AvailableTicket> {
        if (tour?.isExternalTour == true) {
            val externalTickets = this.externalTickets ?: return emptyList()

            if (externalTickets.size > 1) {
                val selectedTicketIds = this.selectedTicketIds.value ?: return emptyList()
                return selectedTicketIds.map { ticketId ->
                    AvailableTicket(
                        ticketId,
                        externalTickets.firstOrNull { it.associatedTicketNumber == ticketId }?.isAdult ?: true,
                        1
                    )
                }
            } else {
                return externalTickets.map { AvailableTicket(it.associatedTicketNumber, it.isAdult, 1) }
            }
        } else {
            val internalTickets = this.internalTickets ?: return emptyList()

            if (internalTickets.size > 1) {
                val selectedTicketIds = this.selectedTicketIds.value ?: return emptyList()
                return selectedTicketIds.map { ticketId ->
                    AvailableTicket(
                        ticketId,
                        internalTickets.firstOrNull { it.ticketNumber == ticketId }?.isAdult ?: true,
                        internalTickets.firstOrNull { it.ticketNumber == ticketId }?.sequenceNumber ?: 1
                    )
                }
            } else {
                return internalTickets.map { AvailableTicket(it.ticketNumber, it.isAdult, it.sequenceNumber) }
            }
        }
    }

    /**
     * Every reservation is kept and its order preserved. A reservation with no selected tickets
     * comes back with an empty ticket list instead of being dropped.
     */
    fun getSelectedReservations(): List<Reservation> {
        return reservations.value?.toImmutableList()
            ?.map { reservation ->
                Reservation(
                    startDate = reservation.startDate,
                    tickets = filterSelectedTickets(reservation.tickets)
                )
            } ?: emptyList()
    }

    /**
     * A null selection or a null ticket list both give an empty list.
     */
    private fun filterSelectedTickets(tickets: List<ReservationTicket>?): List<ReservationTicket> {
        return selectedTicketIds.value?.let { selectedTicketIds ->
            tickets?.filter { ticket -> selectedTicketIds.contains(ticket.ticketId) }
        } ?: emptyList()
    }

    /**
     * The parcel layout is the serialized date, then the ticket count, then each ticket's own
     * fields inline. createFromParcel must read them back in exactly this order.
     */
    data class Reservation(
        val startDate: Date?,
        val tickets: List<ReservationTicket>
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(startDate)
            out.writeInt(tickets.size)
            tickets.forEach { ticket -> ticket.writeToParcel(out, flags) }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Reservation> = object : Parcelable.Creator<Reservation> {
                override fun createFromParcel(parcel: Parcel): Reservation {
                    val startDate: Date? = parcel.readSerializable() as Date?
                    val ticketsCount: Int = parcel.readInt()

                    val tickets = mutableListOf<ReservationTicket>()
                    // The stored count decides how many ticket records are read, so it has to
                    // equal the number written in writeToParcel.
                    for (i in 0 until ticketsCount) {
                        val ticket: ReservationTicket = ReservationTicket.CREATOR.createFromParcel(parcel)
                        tickets.add(ticket)
                    }
                    return Reservation(startDate, tickets)
                }
                override fun newArray(size: Int) = Array<Reservation?>(size) { null }
            }
        }
    }

    data class ReservationTicket(
        val isAdult: Boolean,
        val ticketId: String,
        val sequenceNumber: Int
    ) : Parcelable {

        /**
         * For example, a child ticket with sequence 2 gives "Kid 2", and an adult ticket with
         * sequence 1 gives "Adult 1".
         */
        fun getTitle() = run {
            if (isAdult) {
                "Adult $sequenceNumber"
            } else {
                "Kid $sequenceNumber"
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            out.writeInt(if (isAdult) 1 else 0)
            out.writeString(ticketId)
            out.writeInt(sequenceNumber)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ReservationTicket> = object : Parcelable.Creator<ReservationTicket> {
                override fun createFromParcel(parcel: Parcel): ReservationTicket {
                    return ReservationTicket(
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }
                // Fills the array with nulls, as Parcelable.Creator expects for typed array
                // creation.
                override fun newArray(size: Int) = Array<ReservationTicket?>(size) { null }
            }
        }
    }
}
