package com.sytebex.topview.usecases.tours

import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.TourDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveAvailableToursLocallyUseCase @Inject constructor(private val dao: TourDao) {
    /**
     * A tour already stored under the same code and package is replaced.
     */
    suspend operator fun invoke(tours: List<Tour>) {
        dao.insertAllTours(tours)
    }
}
