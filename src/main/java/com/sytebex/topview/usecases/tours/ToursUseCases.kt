/*
 * Bundles the tour use cases for injection and adds one query of its own, which calls TourDao
 * directly.
 */
package com.sytebex.topview.usecases.tours

import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.TourDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Groups the tour use cases, all backed by the available_tours table.
 */
@Singleton
class ToursUseCases @Inject constructor(
    val loadAllAvailableToursByPackageIdUseCase: LoadAllAvailableToursByPackageIdUseCase,
    val loadTourByTourCodeUseCase: LoadTourByTourCodeUseCase,
    val saveAvailableToursLocallyUseCase: SaveAvailableToursLocallyUseCase,
    private val dao: TourDao
) {
    /**
     * Which tours count as needing a reservation is decided by the DAO query, not here.
     */
    suspend fun loadToursWithReservationRequiredForPackageId(packageId: Int): List<Tour> {
        return dao.getToursWithReservationRequiredForPackageId(packageId)
    }
}
