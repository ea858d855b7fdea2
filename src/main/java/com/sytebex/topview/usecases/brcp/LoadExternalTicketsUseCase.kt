/*
 * Reads one order's external tickets from the DAO, either all of them or only those lacking an
 * uncancelled reservation for a given tour. Both methods run the same DAO query, and the second
 * filters its result in memory.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.room.ExternalTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadExternalTicketsUseCase @Inject constructor(private val externalTicketDao: ExternalTicketDao) {

    suspend fun allForOrderId(order_id: String?):List<ExternalTicket>{
        return externalTicketDao.getAllExternalTicketsByOrderId(order_id)
    }

    suspend fun withoutReservationForCurrentTour(orderId:String?, tourCode: String?):List<ExternalTicket>{
        val allTickets = externalTicketDao.getAllExternalTicketsByOrderId(orderId)

        val filteredList = ArrayList<ExternalTicket>()
        for (ticket in allTickets) {
            // A null reservations list counts as no valid reservation, so that ticket is kept. For
            // example, querying tour A keeps a ticket whose only tour-A reservation is cancelled,
            // even if it holds an active reservation for tour B.
            val hasValidReservation = ticket.reservations?.any {
                it.tourId == tourCode &&
                        (it.cancellationDate == null || it.cancellationDate?.isEmpty() == true)
            } ?: false

            if (!hasValidReservation) {
                filteredList.add(ticket)
            }
        }

        return filteredList
    }



}
