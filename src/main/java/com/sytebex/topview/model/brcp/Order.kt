/*
 * Order is a single record that Gson fills from the JSON keys named in SerializedName and that
 * Room stores as a row of the orders table. The three lists (tours, external tickets and tickets)
 * are marked Ignore, so Room never stores them. The secondary constructor sets all three lists to
 * null. needsActivationDate reads the two date fields, and setPackageIdForAllTours copies the
 * order's package id onto each tour, so it only has an effect once tours is filled.
 */
package com.sytebex.topview.model.brcp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.Tour

/**
 * orderId is the primary key and the only non-null field, so two orders with the same orderId
 * share one row key.
 */
@Entity(tableName = "orders")
data class Order (
    @SerializedName("Server")  var server: String? = null,
    @PrimaryKey @ColumnInfo(name = "order_id")
    @SerializedName("OrderId")  var orderId: String,

    @SerializedName("Adults")  var adults: Int? = null,
    @SerializedName("Kids")  var kids: Int? = null,

    @ColumnInfo(name = "package_id")
    @SerializedName("PackageId")  var packageId: Int? = null,
    @ColumnInfo(name = "package_name")
    @SerializedName("PackageName")  var packageName: String? = null,
    @ColumnInfo(name = "first_name")
    @SerializedName("FirstName")  var firstName: String? = null,
    @ColumnInfo(name = "last_name")
    @SerializedName("LastName")  var lastName: String? = null,
    @SerializedName("Email")  var email: String? = null,
    @ColumnInfo(name = "package_category")
    @SerializedName("PackageCategory") var packageCategory: String? = null,
    @ColumnInfo(name = "package_validity")
    @SerializedName("PackageValidity")  var packageValidity: String? = null,
    @ColumnInfo(name = "activation_date")
    @SerializedName("ActivationDate")  var activationDate: String? = null,
    @ColumnInfo(name = "expiration_date")
    @SerializedName("ExpirationDate")  var expirationDate: String? = null,
    @ColumnInfo(name = "preferred_activation_date")
    @SerializedName("PreferredActivationDate")  var preferredActivationDate: String? = null,
    @ColumnInfo(name = "redemption_time")
    @SerializedName("redemptionTime")  var redemptionTime: String? = null,

    @ColumnInfo(name = "time_of_sale")
    @SerializedName("TimeOfSale")  var timeOfSale: String? = null,
    @Ignore
    @SerializedName("Tours")  var tours: List<Tour>? = null,
    @Ignore
    @SerializedName("ExternalTickets")  var externalTickets: List<ExternalTicket>? = null,
    @Ignore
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

    // Copies the order's packageId onto every tour, overwriting any id a tour already had. For
    // example, packageId 7 with two tours sets both tours' packageId to 7.
    fun setPackageIdForAllTours() {
        // A null packageId or a null tours list leaves every tour untouched, and an empty list
        // gives nothing to change.
        if (packageId != null) {
            // The !! is needed because packageId is a mutable var, so Kotlin cannot smart-cast it
            // after the null check.
            val pid = packageId!!.toInt()
            if (tours != null) {
                // tours is also a mutable var, so the null check does not smart-cast it.
                for (t in tours!!)
                    t.packageId = pid
            }
        }
    }

}
