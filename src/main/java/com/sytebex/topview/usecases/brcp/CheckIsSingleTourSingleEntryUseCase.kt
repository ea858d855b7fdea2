/*
 * Checks whether an order's package holds exactly one tour and that tour is single-entry, loading
 * the order first and then its package's tours.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TourDao

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckIsSingleTourSingleEntryUseCase @Inject constructor(
    private val orderDao: OrderDao,
    private val tourDao: TourDao,
) {
    suspend operator fun invoke(orderId: String): Boolean {
        val order = orderDao.getOrderById(orderId)
        // A missing order or null package id becomes -1, so the tour lookup still runs.
        val packageId = order?.packageId ?: -1
        val tours = tourDao.getToursByPackageId(packageId)
        return tours.size == 1 && (tours.firstOrNull()?.isSingleEntry ?: false)
    }
}
