/*
 * Picks the active tickets that hold an uncancelled reservation for one tour and belong to one
 * order. It filters in two passes, first by reservation and then by order id.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadAllActiveTicketsWithTourIdInReservationUseCase @Inject constructor(private val dao: BrcpTicketDao) {

    suspend fun invoke(tour_id:String?,order_id:String?):List<Ticket>{
        val allTickets = dao.getAllActiveTickets()
        val ticketList = ArrayList<Ticket>()
        allTickets.forEach { ticket ->
            ticket.reservations?.forEach {
                if (it.tourId == tour_id && (it.cancellationDate == null || it.cancellationDate?.isEmpty() == true))
                    ticketList.add(ticket)
            }
        }
        val activeTickets = ArrayList<Ticket>()
        ticketList.forEach { ticket ->
            if (ticket.orderId == order_id)
                activeTickets.add(ticket)
        }

        return activeTickets
    }

}
