/*
 * Turns a tour's tickets, external or internal, into reservation groups for the ticket selection
 * view model. Each method splits the tickets by whether they hold an active reservation for the
 * tour and groups the active ones by that reservation's start date. It then converts each group
 * key with Utils.convertToDate. Tickets with no active reservation, and any group whose key fails
 * to convert, end up in one trailing group with a null start date. The two public methods differ
 * only in how ticket fields map to ReservationTicket.
 */
package com.sytebex.topview.util

import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Ticket

object ReservationUtils {

    /**
     * A reservation is active when its tourId equals the tour's tourCode and its cancellationDate
     * is null or empty. A null list gives false, because the safe call yields null, which is not
     * equal to true.
     */
    private fun List<Reservation>?.hasActiveTourReservation(
        tour: Tour
    ): Boolean {
        return this?.any {
            it.tourId == tour.tourCode && it.cancellationDate.isNullOrEmpty()
        } == true
    }

    fun extractReservationsExternalTickets(tickets: List<ExternalTicket>, tour: Tour?): List<ReservationTicketSelectionViewModel.Reservation> {
        // A null tour gives an empty list whatever the tickets hold. An empty ticket list also
        // gives an empty list, since no group is built and the undated group is skipped.
        if (tour == null) return emptyList()
        val (ticketsWithReservation, ticketsWithoutReservation) = tickets.partition {
            it.reservations.hasActiveTourReservation(tour)
        }

        // The key is the start date of the first active reservation for this tour, and any later
        // active ones are ignored. groupBy keeps keys in first-seen order, so tickets A(s1),
        // B(s2), C(s1) give groups [A, C] then [B].
        val groupedTickets = ticketsWithReservation.groupBy { ticket ->
            ticket.reservations?.firstOrNull {
                it.tourId == tour.tourCode && it.cancellationDate.isNullOrEmpty() }?.startDate
        }

        // This list is mutable because failed date groups are appended to it below. It holds the
        // tickets with no reservation first, then those groups in key order.
        val undatedTickets = ticketsWithoutReservation.toMutableList()
        // If Utils.convertToDate returns null for a key, that group is not built. Its tickets
        // are moved into the undated group.
        val reservationsList = groupedTickets.mapNotNull { (startDate, ticketList) ->
            val date = Utils.convertToDate(startDate) ?: run {
                undatedTickets.addAll(ticketList)
                return@mapNotNull null
            }
            // External tickets always get sequenceNumber 1, and a null associatedTicketNumber
            // becomes an empty ticketId.
            ReservationTicketSelectionViewModel.Reservation(
                startDate = date,
                tickets = ticketList.map { ticket ->
                    ReservationTicketSelectionViewModel.ReservationTicket(
                        isAdult = ticket.isAdult,
                        ticketId = ticket.associatedTicketNumber ?: "",
                        sequenceNumber = 1
                    )
                }
            )
        }.toMutableList()

        // The undated group is always last, and it is added only when at least one ticket has no
        // active reservation or no usable start date.
        if (undatedTickets.isNotEmpty()) {
            val ungroupedTickets = undatedTickets.map {
                ReservationTicketSelectionViewModel.ReservationTicket(
                    isAdult = it.isAdult,
                    ticketId = it.associatedTicketNumber ?: "",
                    sequenceNumber = 1
                )
            }
            reservationsList.add(
                ReservationTicketSelectionViewModel.Reservation(
                    startDate = null,
                    tickets = ungroupedTickets
                )
            )
        }

        return reservationsList
    }

    /**
     * Same flow as the external version; only the ticket field mapping differs.
     */
    fun extractReservationsInternalTickets(tickets: List<Ticket>, tour: Tour?): List<ReservationTicketSelectionViewModel.Reservation> {
        if (tour == null) return emptyList()
        val (ticketsWithReservation, ticketsWithoutReservation) = tickets.partition {
            it.reservations.hasActiveTourReservation(tour)
        }

        val groupedTickets = ticketsWithReservation.groupBy { ticket ->
            ticket.reservations?.firstOrNull {
                it.tourId == tour.tourCode && it.cancellationDate.isNullOrEmpty() }?.startDate
        }

        val undatedTickets = ticketsWithoutReservation.toMutableList()
        val reservationsList = groupedTickets.mapNotNull { (startDate, ticketList) ->
            val date = Utils.convertToDate(startDate) ?: run {
                undatedTickets.addAll(ticketList)
                return@mapNotNull null
            }
            // A null isAdult counts as adult, and a null sequenceNumber becomes 1.
            ReservationTicketSelectionViewModel.Reservation(
                startDate = date,
                tickets = ticketList.map { ticket ->
                    ReservationTicketSelectionViewModel.ReservationTicket(
                        isAdult = ticket.isAdult ?: true,
                        ticketId = ticket.ticketNumber,
                        sequenceNumber = ticket.sequenceNumber ?: 1
                    )
                }
            )
        }.toMutableList()

        if (undatedTickets.isNotEmpty()) {
            val ungroupedTickets = undatedTickets.map {
                ReservationTicketSelectionViewModel.ReservationTicket(
                    isAdult = it.isAdult ?: true,
                    ticketId = it.ticketNumber,
                    sequenceNumber = it.sequenceNumber ?: 1
                )
            }
            reservationsList.add(
                ReservationTicketSelectionViewModel.Reservation(
                    startDate = null,
                    tickets = ungroupedTickets
                )
            )
        }

        return reservationsList
    }
}
