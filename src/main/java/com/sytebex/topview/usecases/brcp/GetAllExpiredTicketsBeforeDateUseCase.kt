/*
 * Passes a millisecond value straight to the ticket DAO's expired-at query and returns its list
 * unchanged from a suspend call.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAllExpiredTicketsBeforeDateUseCase @Inject constructor(private val dao: BrcpTicketDao) {
    suspend fun invoke(dataInMillis: Long): List<Ticket> {
        return dao.getTicketsExpiredAt(dataInMillis)
    }
}
