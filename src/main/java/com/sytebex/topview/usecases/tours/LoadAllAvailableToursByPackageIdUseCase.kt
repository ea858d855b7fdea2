/*
 * Returns the stored tours of one package straight from TourDao, with no filtering or sorting
 * added here.
 */
package com.sytebex.topview.usecases.tours

import com.sytebex.topview.model.Tour
import com.sytebex.topview.room.TourDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadAllAvailableToursByPackageIdUseCase @Inject constructor(private val dao: TourDao) {
    suspend operator fun invoke(packageId: Int): List<Tour> {
        return dao.getToursByPackageId(packageId)
    }
}
