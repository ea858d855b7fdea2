package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveAllTicketsBrcpUseCase @Inject constructor(private val dao: BrcpTicketDao) {
    /**
     * Tickets already stored are kept as they are; check-order-status updates them.
     */
    suspend fun invoke(tickets: List<Ticket>) {
        dao.insertAllTickets(tickets)
    }
}
