/*
 * Answers whether an external ticket can still be activated, by loading the order and the tour's
 * external tickets from the database and combining their state.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.room.ExternalTicketDao
import com.sytebex.topview.room.OrderDao

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckIsExternalActivateableTicketUseCase @Inject constructor(
    private val orderDao: OrderDao,
    private val externalTicketDao: ExternalTicketDao,
) {
    suspend operator fun invoke(orderId: String, tourCode: String): Boolean {
        val order = orderDao.getOrderById(orderId)
        val externalTickets = externalTicketDao.getByTourCode(tourCode)

        // True only when some ticket has a null usage and the order is either missing or has no
        // activation date.
        return externalTickets.isNotEmpty() &&
                externalTickets.any { it.usage == null } &&
                order?.activationDate == null
    }
}
