package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.room.ExternalTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveAllExternalTicketsBrcpUseCase @Inject constructor(private val dao: ExternalTicketDao) {
    /**
     * Stored under their id; they are found again by their associated ticket number.
     */
    suspend fun invoke(tickets: List<ExternalTicket>) {
        dao.insertAllExternalTickets(tickets)
    }
}
