/*
 * Passes a reservation checkout to the proxy repository and returns its Resource result unchanged.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckoutReservationUseCase @Inject constructor(private val brcpProxyRepository: BrcpProxyRepository) {

    /**
     * paymentToken and total default to null so callers can omit them; verificationToken must be
     * passed explicitly, even when it is null.
     */
    suspend operator fun invoke(
        device: String,
        transactionId: String,
        paymentToken: String? = null,
        total: Double? = null,
        verificationToken: String?,
    ): Resource<Any> {
        return brcpProxyRepository.checkoutReservation(device, transactionId, paymentToken, total, verificationToken)
    }
}
