/*
 * Returns the order DAO's past orders. Without @Singleton, injection may build a new instance on
 * each request.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.room.OrderDao
import javax.inject.Inject

class LoadAllPastOrdersUseCase @Inject constructor(private val dao: OrderDao) {

    suspend fun invoke(): List<Order> {
        return dao.getAllPastOrders()
    }
}
