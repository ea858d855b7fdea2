package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.Tour

/**
 * Gson matches the JSON keys named in SerializedName. "redemptionTime" is the only key in lower
 * camel case, so the payload must use exactly that spelling.
 */
data class Order (
    @SerializedName("Server")  var server: String? = null,
    @SerializedName("OrderId")  var orderId: String,

    @SerializedName("Adults")  var adults: Int? = null,
    @SerializedName("Kids")  var kids: Int? = null,

    @SerializedName("PackageId")  var packageId: Int? = null,
    @SerializedName("PackageName")  var packageName: String? = null,
    @SerializedName("FirstName")  var firstName: String? = null,
    @SerializedName("LastName")  var lastName: String? = null,
    @SerializedName("Email")  var email: String? = null,
    @SerializedName("PackageCategory") var packageCategory: String? = null,
    @SerializedName("PackageValidity")  var packageValidity: String? = null,
    @SerializedName("ActivationDate")  var activationDate: String? = null,
    @SerializedName("ExpirationDate")  var expirationDate: String? = null,
    @SerializedName("PreferredActivationDate")  var preferredActivationDate: String? = null,
    @SerializedName("redemptionTime")  var redemptionTime: String? = null,

    @SerializedName("TimeOfSale")  var timeOfSale: String? = null,
    @SerializedName("Tours")  var tours: List<Tour>? = null,
    @SerializedName("ExternalTickets")  var externalTickets: List<ExternalTicket>? = null,
    @SerializedName("Tickets")  var tickets: List<Ticket>? = null
) {
    // Order without tours, external tickets or tickets
    constructor(
        server: String?,
        orderId: String,
        adults: Int?,
        kids: Int?,
        packageId: Int?,
        packageName: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        packageCategory: String?,
        packageValidity: String?,
        activationDate: String?,
        expirationDate: String?,
        preferredActivationDate: String?,
        redemptionTime: String?,
        timeOfSale: String?
    ) : this(
        server, orderId, adults, kids, packageId, packageName, firstName, lastName, email,
        packageCategory, packageValidity, activationDate, expirationDate, preferredActivationDate,
        redemptionTime, timeOfSale, null, null, null
    )

    // true when neither an activation date nor a preferred one is set
    val needsActivationDate: Boolean
        get() = (preferredActivationDate == null) && (activationDate == null)

    /**
     * Copies this order's packageId onto every tour, overwriting any id a tour already holds.
     * Nothing changes when packageId or tours is null, or when tours is empty.
     */
    fun setPackageIdForAllTours() {
        if (packageId != null) {
            // Both are mutable properties, so Kotlin won't smart-cast them after the null checks.
            // The !! is needed, and it relies on no other thread clearing them in between.
            val pid = packageId!!.toInt()
            if (tours != null) {
                for (t in tours!!)
                    t.packageId = pid
            }
        }
    }

}
