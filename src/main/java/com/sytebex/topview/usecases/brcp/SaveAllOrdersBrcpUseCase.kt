/*
 * Persists order data into local Room tables. One entry point inserts full orders as they are. The
 * other applies, per incoming order, partial updates to the order row, to tickets already stored
 * and to external tickets, and replaces the tours of the order's package. Each tour's
 * reservationStatus is derived from that order's filtered ticket updates, so tickets must be
 * handled before tours. Nested lists are stored as Gson JSON strings.
 */
package com.sytebex.topview.usecases.brcp

import com.google.gson.Gson
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.OrderUpdate
import com.sytebex.topview.model.brcp.TicketUpdate
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.util.Utils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveAllOrdersBrcpUseCase @Inject constructor(
    private val orderDao: OrderDao,
    private val ticketDao: BrcpTicketDao,
    private val tourDao: TourDao,
    private val externalTicketDao: ExternalTicketDao
) {

    suspend fun invokeWithOrder(orders: List<Order>) {
        orderDao.insertAllOrders(orders)

    }

    suspend fun invokeWithOrderUpdate(orders: List<OrderUpdate>) {
        // Loaded once for the whole batch. Ticket updates whose number is not in this list are
        // skipped, so no ticket rows are created here.
        val existingTicketNumbers: MutableList<String> =
            ticketDao.getAllTickets().map { ticket ->
                ticket.ticketNumber
            }.toMutableList()

        orders.forEach { order ->
            // Guardamos la orden
            order.setPackageIdForAllTours()

            orderDao.updatePartial(
                orderId = order.orderId,
                server = order.server,
                adults = order.adults,
                kids = order.kids,
                packageId = order.packageId,
                packageName = order.packageName,
                firstName = order.firstName,
                lastName = order.lastName,
                email = order.email,
                packageCategory = order.packageCategory,
                packageValidity = order.packageValidity,
                activationDate = order.activationDate,
                expirationDate = order.expirationDate,
                preferredActivationDate = order.preferredActivationDate
            )

            // Stays empty when the order has no tickets; then every non-expired tour that requires
            // a reservation gets "reservation".
            var updatedTickets: MutableList<TicketUpdate> = mutableListOf()

            // Incoming tickets with unknown numbers are neither written nor considered by the tour
            // status calculation below.
            order.tickets?.let { tickets ->
                updatedTickets = tickets.filter { ticket ->
                    existingTicketNumbers.contains(ticket.ticketNumber)
                }.toMutableList()

                updatedTickets.forEach { ticket ->

                    ticketDao.updatePartial(
                        ticketNumber = ticket.ticketNumber,
                        isAdult = ticket.isAdult,
                        activationDate = ticket.activationDate,
                        expirationDate = ticket.expirationDate,
                        status = ticket.status,
                        reservations = Gson().toJson(ticket.reservations),
                        usage = Gson().toJson(ticket.usage)
                    )
                }
            }

            order.tours?.let {
                if (it.isNotEmpty()) {
                    // Tours are deleted only for a non-empty list, with a null packageId falling
                    // back to 0. An empty list leaves stored tours untouched, so the insert then
                    // replaces nothing.
                    tourDao.deleteAllToursWithPackageId(order.packageId ?: 0)
                }
                // Calculate de reservation status
                it.forEach { tour ->
                    tour.reservationStatus = calculateTourReservationState(tour, updatedTickets)
                }

                tourDao.insertAllTours(it)
            }

            // External tickets are matched by associatedTicketNumber, with null turned into an
            // empty string. The two optional lists stay null when absent, while reservations and
            // usage are always serialised.
            order.externalTickets?.let {
                it.forEach { externalTicket ->
                    externalTicketDao.updatePartial(
                        associatedTicketNumber = externalTicket.associatedTicketNumber.orEmpty(),
                        code = externalTicket.code,
                        isAdult = externalTicket.isAdult,
                        startDate = externalTicket.startDate,
                        endDate = externalTicket.endDate,
                        availableCodeFormats = externalTicket.availableCodeFormats?.let { Gson().toJson(it) },
                        associatedTourCodes = externalTicket.associatedTourCodes?.let { Gson().toJson(it) },
                        reservations = Gson().toJson(externalTicket.reservations),
                        usage = Gson().toJson(externalTicket.usage)
                    )
                }
            }
        }
    }


    /**
     * Checks run in order: a missing or past order expiration gives "expired"; no reservation
     * required gives "tickets"; no ticket reserving this tour gives "reservation"; a single-entry
     * tour whose reserving tickets all have usage for it gives "used"; otherwise any uncancelled
     * reservation gives "tickets", else "reservation".
     */
    private fun calculateTourReservationState(tour: Tour, updatedTickets: MutableList<TicketUpdate>): String {

        val orderExpirationDate = tour.orderExpirationDate ?: return "expired"

        val expiration = Utils.convertToDate(orderExpirationDate)
        // When convertToDate yields null, the tour is not treated as expired and the checks
        // continue.
        if (expiration != null && expiration.before(Date())) return "expired"

        // Si un tour no requiere una reservaction estara disponible para usar
        if (tour.reservationRequired == false) return "tickets"

        // Get all the tickets that has this tour in the reservations
        val ticketsWithReservations = mutableListOf<TicketUpdate>()

        // A ticket is added once per matching reservation, so duplicates can occur. They change
        // neither the all-used check nor the emptiness check below.
        updatedTickets.forEach { ticket ->
            ticket.reservations?.forEach { reservation ->
                // each reservation of the order has a tour
                if (reservation.tourId == tour.tourCode) {
                    ticketsWithReservations.add(ticket)
                }
            }
        }

        // if there arent tickets with a reservation with this tour, the user only requires to do the reservation for that tour
        if (ticketsWithReservations.isEmpty()) {
            return "reservation"
        }

        // check if all tickets with reservation have been used for the given tour
        var allTicketsUsedForTour = true

        for (ticket in ticketsWithReservations) {
            // Usage is matched on tourId against tourCode, like reservations. A ticket with null
            // usage counts as unused.
            val hasUsageForTour = ticket.usage?.any { it.tourId == tour.tourCode } ?: false
            if (!hasUsageForTour) {
                allTicketsUsedForTour = false
                break // If one is missing, no need to continue checking
            }
        }
        // If all tickets with reservations for this tour have been used, mark it as "used"
        if (tour.isSingleEntry == true && allTicketsUsedForTour) {
            // Example: two tickets reserve tour X and only one has usage for X, so the flag is
            // false and the method falls through.
            return "used"
        }

        // check active reservations that can still be used
        val activeReservations =
            ticketsWithReservations
                .flatMap { it.reservations.orEmpty() }
                .filter { it.tourId == tour.tourCode && it.cancellationDate == null } // only active reservations for this tour

        // Example: a ticket whose only reservation for this tour has a cancellationDate yields
        // "reservation" again.
        if (activeReservations.isEmpty())
            return "reservation"

        return "tickets"
    }


}
