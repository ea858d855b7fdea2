/*
 * Holds one tour from a redeemable package as Gson reads it from JSON, with each field bound to
 * its SerializedName key.
 */
package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these defaults; pendingTickets is the only count that can be null.
 */
data class RedeemPackageTours(

	@field:SerializedName("Name")
	val name: String? = null,

	@field:SerializedName("TourCode")
	val tourCode: String? = null,

	@field:SerializedName("Category")
	var category: String? = null,

	@field:SerializedName("NFCEnabled")
	var nfcEnabled : Boolean = false,

	@field:SerializedName("ReservationRequired")
	var reservationRequired : Boolean = false,

	@field:SerializedName("Provider")
	var provider : String? = null,

	@field:SerializedName("ReadyTickets")
	var readyTickets : Int = 0,

	@field:SerializedName("PendingTickets")
	var pendingTickets : Int? = 0,
	@field:SerializedName("ReservationState")
	var reservationState: String? = null
)
