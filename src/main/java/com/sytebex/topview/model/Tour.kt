/*
 * Tour is parsed from JSON by Gson and also stored by Room in available_tours. packageId has no
 * SerializedName, so it stays 0 unless JSON carries a packageId key or a caller sets it.
 */
package com.sytebex.topview.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The key pairs tour code with package id, so one tour code can have one row per package.
 */
@Entity(tableName = "available_tours", primaryKeys = ["tour_code", "package_id"])
data class Tour(

	@field:SerializedName("Name")
	val name: String? = null,

	@field:SerializedName("TourCode")
	@ColumnInfo(name = "tour_code")
	val tourCode: String,

	@field:SerializedName("NFCEnabled")
	@ColumnInfo(name = "nfc_enabled")
	val nfcEnabled : Boolean? = false,

	@field:SerializedName("ReservationState")
	@ColumnInfo(name = "reservation_status")
	var reservationStatus: String? = null,
	
	@field:SerializedName("Category")
	val category: String? = null,
	@field:SerializedName("ReservationRequired")
	@ColumnInfo(name = "reservation_required")
	val reservationRequired : Boolean? = false,


	@ColumnInfo(name = "package_id")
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
	 * This is true for a null provider and for any case variant such as "BRCP", because the
	 * comparison is exact.
	 */
	val isExternalTour: Boolean get() = provider != PROVIDER_BRCP

	companion object {
		const val PROVIDER_BRCP = "brcp"
	}
}
