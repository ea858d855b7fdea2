package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TacUseCase @Inject constructor(private val repo: BrcpProxyRepository) {
    /**
     * The terms and conditions of the order, as the server's text.
     */
    suspend operator fun invoke(orderId: String): Resource<String> = repo.getTermsAndConditions(orderId)
}
