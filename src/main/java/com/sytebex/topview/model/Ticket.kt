package com.sytebex.topview.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A ticket stored by the app before the BRCP model, kept in ticket_table until it is migrated.
 * The columns are those that TicketDao and the migrations of AppDatabase name.
 */
@Entity(tableName = "ticket_table")
data class Ticket(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "auth_key")
    val authCode: String? = null,
    val orderId: String? = null,
    val n1: Int? = null,
    val n2: Int? = null,
    val sequenceNumber: Int? = null,
    val status: String? = null,
    @ColumnInfo(name = "on_boarding")
    val onBoarding: Long? = null,
    val orderCategory: String? = null,
    val packageType: String? = null,
    val extended: Boolean? = null,
    @ColumnInfo(name = "pickup_avaialble")
    val pickupAvailable: Int? = null,
    @ColumnInfo(name = "pickup_holder")
    val pickupHolder: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val shouldDisplayQrCode: Boolean = false,
    @ColumnInfo(name = "extension_list")
    val extensionList: String? = null,
    @ColumnInfo(name = "priority_boarding")
    val priorityBoarding: Int? = null,
    @ColumnInfo(name = "is_adult")
    val isAdult: Boolean = false,
    @ColumnInfo(name = "is_future_date")
    val isFutureDate: Boolean = false,
    val activeStatus: String? = null,
    val category: String? = null,
    val shouldDisplayQrCodeForExternalTicket: Boolean = false,
    val validUntilForExternalTicket: String? = null,
    @ColumnInfo(name = "wasMigrated")
    val migrated: Boolean = false
)
