/*
 * Asks the Brcp proxy repository for the status of several orders for one device, returning its
 * Resource result unchanged.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckOrderStatusBrcpUseCase @Inject constructor(
    private val repo: BrcpProxyRepository
) {
    suspend operator fun invoke(
        device: String,
        orders: List<Order>,
    ): Resource<CheckOrderStatusResponse> {
        // Only order ids are sent, with duplicates removed, so an order listed twice is queried
        // once.
        return repo.checkOrderStatus(
            device = device,
            orderIds = orders.map { it.orderId }.distinct()
        )
    }
}
