package com.sytebex.topview.usecases.ticketorders

import com.sytebex.topview.model.Tour
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.TourCategoryUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FetchCategoriesUseCase @Inject constructor() {
    /**
     * The short category of each tour, once each, in the order of the tours. Tours without a
     * category add none.
     */
    operator fun invoke(tours: List<Tour>): Resource<List<String>> {
        return Resource.Success(tours.mapNotNull { TourCategoryUtils.mapToShortCategory(it.category) }.distinct())
    }
}
