/*
 * Returns the first external ticket tied to a ticket number, or null when none match. Its
 * constructor lacks @Inject, so Dagger cannot build it unaided.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.room.ExternalTicketDao
import javax.inject.Singleton

@Singleton
class LoadExternalTicketUseCase(private val externalTicketDao: ExternalTicketDao) {

    suspend fun invoke(ticketNumber: String?):ExternalTicket?{
        return externalTicketDao.getByAssociatedTicket(ticketNumber).firstOrNull()
    }

}
