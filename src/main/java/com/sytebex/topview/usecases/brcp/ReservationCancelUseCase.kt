/*
 * Forwards cancellation of the given ticket ids under one tour code to the repository and returns
 * its result unchanged, without touching local storage.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReservationCancelUseCase @Inject constructor(
    private val repo: BrcpProxyRepository
) {
    suspend operator fun invoke(ticketIds: List<String>, tourCode: String): Resource<Any> =
        repo.cancelReservation(ticketIds, tourCode)
}
