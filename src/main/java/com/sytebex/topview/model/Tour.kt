package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

data class Tour(

	@field:SerializedName("Name")
	val name: String? = null,

	@field:SerializedName("TourCode")
	val tourCode: String,

	@field:SerializedName("NFCEnabled")
	val nfcEnabled : Boolean? = false,

	@field:SerializedName("ReservationState")
	var reservationStatus: String? = null,
	
	@field:SerializedName("Category")
	val category: String? = null,
	@field:SerializedName("ReservationRequired")
	val reservationRequired : Boolean? = false,


	var packageId : Int = 0,
	@field:SerializedName("AdmissionType")
	val admissionType: String? = null,

	@field:SerializedName("Provider")
	val provider: String? = null,

	@field:SerializedName("OrderExpirationDate")
	val orderExpirationDate: String? = null,

	@field:SerializedName("IsSingleEntry")
	var isSingleEntry: Boolean? = false

) {
	/**
	 * True for every provider except exactly "brcp", so a null provider or one in a different
	 * letter case also counts as external.
	 */
	val isExternalTour: Boolean get() = provider != PROVIDER_BRCP

	companion object {
		/**
		 * Matched with a case-sensitive equality check.
		 */
		const val PROVIDER_BRCP = "brcp"
	}
}
