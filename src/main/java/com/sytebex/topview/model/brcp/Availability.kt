/*
 * Holds one timeslot's availability, read by Gson from the JSON keys named in the annotations, and
 * reports whether the slot has already begun.
 */
package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.util.Utils

class Availability(

	@field:SerializedName("TimeslotId")
	val timeslotId: String? = null,

	@field:SerializedName("StartTime")
	val startTime: String? = null,

	@field:SerializedName("AvailableSeats")
	val availableSeats: Int? = null,

	@field:SerializedName("Passengers")
	val passengers: Passengers? = null,

	@field:SerializedName("Trip")
	val trip: Trip? = null
) {
	// Start time may come with or without milliseconds; an unparsable time is never past
	fun isPast(): Boolean {
		// The millisecond pattern is tried first; the seconds-only pattern is used only when the
		// first one returns null.
		val date = Utils.convertToDateWithoutZone(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS")
			?: Utils.convertToDateWithoutZone(startTime, "yyyy-MM-dd'T'HH:mm:ss")
		val timeInMillis = date?.time
		if (timeInMillis != null) {
			// The time is compared with the device clock in epoch milliseconds, so a slot starting
			// at this exact millisecond is not yet past.
			return timeInMillis < System.currentTimeMillis()
		}
		return false
	}
}
