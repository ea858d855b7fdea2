/*
 * Passes the order id straight to the repository's activateOrder and returns its Resource result
 * unchanged, with no validation or mapping.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.responses.OrderActivateResponse
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderActivateUseCase @Inject constructor(private val repo: BrcpProxyRepository) {
    suspend operator fun invoke(orderId: String): Resource<OrderActivateResponse> = repo.activateOrder(orderId)
}
