/*
 * Sets reservation details on chosen tickets of one order and saves the order's tickets back
 * through the DAO.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateWithReservationUseCase @Inject constructor(
    private val brcpTicketDao: BrcpTicketDao
) {
    suspend operator fun invoke(
        ticketNumbers: List<String>,
        orderId: String,
        startDate: String,
        tourCode: String,
        reservationId: String,
        endDate: String,
        cancellationDate: String
    ) {
        // Loads every ticket of the order and replaces only those whose number is in ticketNumbers
        // with a copy carrying the reservation. Numbers not in the order are ignored.
        val tickets = brcpTicketDao.getAllTicketsForOrderId(orderId).map { ticket ->
            if (ticket.ticketNumber in ticketNumbers) {
                ticket.createCopyWithReservation(
                    startDate, tourCode, reservationId, endDate, cancellationDate
                )
            } else ticket
        }

        // Writes back the whole list, including the tickets left unchanged.
        brcpTicketDao.update(tickets)
    }
}
