package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

/**
 * Seats and timeslot per passenger type of a multiple-departure slot.
 */
class Passengers(

	@field:SerializedName("Adult")
	val adult: Passenger? = null,

	@field:SerializedName("Kid")
	val kid: Passenger? = null
) {

	class Passenger(

		@field:SerializedName("TimeslotId")
		val timeslotId: String? = null,

		@field:SerializedName("AvailableSeats")
		val availableSeats: Int? = null
	)
}
