package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * The departure (trip and stop) of a multiple-departure slot.
 */
class Trip(

	@field:SerializedName("TripId")
	val id: Int = 0,

	@field:SerializedName("StopId")
	val stopId: Int = 0,

	@field:SerializedName("StopName")
	val stopName: String? = null
)
