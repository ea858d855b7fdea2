/*
 * Returns the ticket DAO's expired tickets unchanged. invoke suspends and is not an operator, so
 * it is called by name.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAllExpiredTicketsFromDbBrcpUseCase @Inject constructor(private val dao: BrcpTicketDao) {
    suspend fun invoke(): List<Ticket> {
        return dao.getAllExpiredTickets()
    }
}
