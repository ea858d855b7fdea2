/*
 * Redeems tickets for a device through the repository and, on success, changes the returned order
 * in place before returning it.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedeemTicketsBrcpUseCase @Inject constructor(
    private val repository: BrcpProxyRepository
) {
    suspend operator fun invoke(device: String, ticketNumbers: List<String>): Resource<Order> =
        repository.redeemTickets(device, ticketNumbers).also { res ->
            if (res is Resource.Success) {
                // Each external ticket gets a fresh random UUID as its id.
                res.data?.externalTickets?.forEach { it.id = UUID.randomUUID().toString() }
                res.data?.tickets?.forEach {
                    // Each ticket copies the order's package id and name, with 0 when the id is
                    // null.
                    it.packageId = res.data.packageId ?: 0
                    it.packageName = res.data.packageName
                }
            }
        }
}
