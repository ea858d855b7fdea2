/*
 * Passes a package id to the ticket DAO and returns that package's tickets unchanged. invoke is a
 * suspend function but not an operator.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadAllTicketsForPackageIdUseCase @Inject constructor(private val dao: BrcpTicketDao) {

    suspend fun invoke(packageId: Int): List<Ticket> {
        return dao.getAllTicketsForPackageId(packageId)
    }
}
