/*
 * Fetches one order by its id from the order DAO, returning null when the DAO finds none.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.room.OrderDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadOrderBrcpUseCase @Inject constructor(
    private val dao: OrderDao
) {
    suspend operator fun invoke(orderId: String): Order? {
        return dao.getOrderById(orderId)
    }
}
