/*
 * Returns the ticket DAO's active tickets unchanged. invoke is not an operator, so callers write
 * useCase.invoke() inside a coroutine.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAllActiveTicketsFromDbBrcpUseCase @Inject constructor(private val dao: BrcpTicketDao) {
    suspend fun invoke(): List<Ticket> {
        return dao.getAllActiveTickets()
    }
}
