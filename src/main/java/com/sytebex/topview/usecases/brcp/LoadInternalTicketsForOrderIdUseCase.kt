/*
 * Splits the tickets stored for one order by whether they hold an active reservation for a given
 * tour. Each method queries the DAO afresh, so no call order is needed.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadInternalTicketsForOrderIdUseCase @Inject constructor(private val dao: BrcpTicketDao) {

    suspend fun withoutReservationForCurrentTour(orderId: String, tourCode: String): List<Ticket> {
        // A ticket is kept when reservations is null or none is both for tourCode and uncancelled
        // (null or empty cancellationDate).
        return dao.getAllTicketsForOrderId(orderId).filter { ticket ->
            ticket.reservations?.none { it.tourId == tourCode && it.cancellationDate.isNullOrEmpty() } ?: true
        }
    }

    suspend fun withReservationForCurrentTour(orderId: String, tourCode: String): List<Ticket> {
        val list = dao.getAllTicketsForOrderId(orderId)
        val result = mutableListOf<Ticket>()
        // A ticket is added once per matching reservation, so two active ones for the tour list it
        // twice.
        list.forEach { ticket ->
            ticket.reservations?.forEach { it ->
                if (it.tourId == tourCode && it.cancellationDate.isNullOrEmpty()) {
                    result.add(ticket)
                }
            }
        }
        return result
    }

    suspend fun all(orderId: String): List<Ticket> {
        return dao.getAllTicketsForOrderId(orderId)
    }

}
