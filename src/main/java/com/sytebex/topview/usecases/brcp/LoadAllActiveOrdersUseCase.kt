/*
 * Returns the order DAO's active orders unchanged. invoke is an operator, so the injected
 * singleton can be called like a function.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.room.OrderDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadAllActiveOrdersUseCase @Inject constructor(private val dao: OrderDao) {

    suspend operator fun invoke(): List<Order> {
        return dao.getAllActiveOrders()
    }
}
