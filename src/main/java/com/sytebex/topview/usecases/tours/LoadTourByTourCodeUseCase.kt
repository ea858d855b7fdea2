package com.sytebex.topview.usecases.tours

import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.TourDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadTourByTourCodeUseCase @Inject constructor(private val dao: TourDao) {
    /**
     * Returns null when no stored tour has this code.
     */
    suspend operator fun invoke(tourCode: String): Tour? {
        return dao.getTourByTourCode(tourCode)
    }
}
