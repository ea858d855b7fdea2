package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.RedeemOrderStatusData
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedeemOrderStatusUseCase @Inject constructor(private val repo: BrcpProxyRepository) {
    /**
     * The order and its tickets that can still be downloaded for this order code.
     */
    suspend operator fun invoke(authCode: String): Resource<RedeemOrderStatusData> =
        repo.redeemOrderStatus(authCode)
}
