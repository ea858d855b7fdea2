/*
 * Sends an order's new email and preferred activation date to the server. Only after a successful
 * response does it patch the locally stored copy, then returns the server's result either way.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderUpdateUseCase @Inject constructor(
    private val repo: BrcpProxyRepository,
    private val dao: OrderDao
) {
    suspend operator fun invoke(
        orderId: String,
        email: String?,
        preferredActivationDate: String?
    ): Resource<Order> {
        val res = repo.updateOrder(orderId, email, preferredActivationDate)
        if (res is Resource.Success) {
            val existing = dao.getOrderById(orderId)
            // A null argument leaves that stored field unchanged. An order missing locally is not
            // created.
            if (existing != null) {
                if (email != null) existing.email = email
                if (preferredActivationDate != null) existing.preferredActivationDate = preferredActivationDate
                dao.insertAllOrders(listOf(existing))
            }
        }
        return res
    }
}
