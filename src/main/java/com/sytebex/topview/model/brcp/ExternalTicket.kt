/*
 * Describes a ticket from an external source that Gson reads from JSON and Room stores in the
 * external_tickets table, with id as the primary key.
 */
package com.sytebex.topview.model.brcp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "external_tickets")
data class ExternalTicket(
    @PrimaryKey
    var id: String,
    @ColumnInfo(name = "associated_ticket_number")
    @SerializedName("AssociatedTicketNumber")
    var associatedTicketNumber: String? = null,
    @SerializedName("Code")
    var code: String? = null,
    @ColumnInfo(name = "is_adult")
    @SerializedName("IsAdult")
    val isAdult: Boolean = false,
    @ColumnInfo(name = "start_date")
    @SerializedName("StartDate")
    val startDate: String? = null,
    @ColumnInfo(name = "end_date")
    @SerializedName("EndDate")
    val endDate: String? = null,
    @SerializedName("AvailableCodeFormats")
    val availableCodeFormats: List<String>,
    @SerializedName("AssociatedTourCodes")
    val associatedTourCodes: List<Int>? = null,
    @SerializedName("Reservations")
    val reservations: List<Reservation>? = null,
    @SerializedName("Usage")
    val usage: List<Usage>? = null
)
