/*
 * Passes through the DAO's Flow of all tickets; each emission of the DAO's flow reaches collectors
 * as a full list.
 */
package com.sytebex.topview.usecases.tickets

import com.sytebex.topview.model.Ticket
import com.sytebex.topview.room.TicketDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetAllTicketsFromDbUseCase @Inject constructor(private val dao:TicketDao){
    operator fun invoke() : Flow<List<Ticket>> {
        return dao.getAllTickets()
    }
}
