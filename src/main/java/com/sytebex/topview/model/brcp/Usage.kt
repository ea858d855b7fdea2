package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * A ticket's use on a tour.
 */
data class Usage(
    @SerializedName("TourId")
    val tourId: String? = null
)
