/*
 * Looks up tickets by their ticket numbers through the DAO, either once as a suspending call or as
 * a Flow that the DAO emits lists into.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LoadListOfTicketsForTicketNumbersUseCase @Inject constructor(private val dao: BrcpTicketDao) {

    suspend operator fun invoke(ticketNumbers: List<String>): List<Ticket> {
        return dao.getAllTicketsForTicketNumbers(ticketNumbers)
    }

    fun invokeAsFlow(ticketNumbers: List<String>): Flow<List<Ticket>> {
        return dao.getAllTicketsForTicketNumbersAsFlow(ticketNumbers)
    }
}
