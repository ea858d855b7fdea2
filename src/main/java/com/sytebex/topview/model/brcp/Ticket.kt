/*
 * A ticket record that is both a Room row in brcp_ticket_table, keyed by ticket number, and a Gson
 * model read from JSON with capitalised keys. Apart from the package fields, which are var, its
 * fields are read-only. Adding a reservation does not change the ticket: createCopyWithReservation
 * builds a new reservation list through createUpdatedReservations and createReservation, then
 * returns a copy. The expiration text is built from Utils date formatting and an Android string
 * resource.
 */
package com.sytebex.topview.model.brcp

import android.app.Application
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.sytebex.topview.R
import com.sytebex.topview.util.Utils

@Entity(tableName = "brcp_ticket_table")
data class Ticket (
    @PrimaryKey @ColumnInfo(name = "ticket_number")
    @SerializedName("TicketNumber")
    val ticketNumber: String,
    @SerializedName("n1")
    val n1: Int? = null,
    @SerializedName("n2")
    val n2: Int? = null,
    @ColumnInfo(name = "is_adult")
    @SerializedName("IsAdult")
    val isAdult: Boolean? = null,
    @ColumnInfo(name = "activation_date")
    @SerializedName("ActivationDate")
    val activationDate: String? = null,
    @ColumnInfo(name = "expiration_date")
    @SerializedName("ExpirationDate")
    val expirationDate: String? = null,
    @ColumnInfo(name = "sequence_number")
    @SerializedName("SequenceNumber")
    val sequenceNumber: Int? = null,
    @ColumnInfo(name = "active_status")
    @SerializedName("ActiveStatus")
    val status: String?,
    @ColumnInfo(name = "package_id")
    @SerializedName("PackageId")
    var packageId: Int?=0,
    @ColumnInfo(name = "package_name")
    @SerializedName("PackageName")
    var packageName: String? = null,
    @ColumnInfo(name = "package_category")
    @SerializedName("PackageCategory")
    var packageCategory: String? = null,
    @SerializedName("Reservations")
    val reservations: List<Reservation>? = null,
    @SerializedName("Usage")
    val usage: List<Usage>? = null
) {
    /**
     * Keeps the first 12 characters, since the range 0..11 includes both ends. "ABCDEFGHIJKLMN"
     * gives "ABCDEFGHIJKL"; a number shorter than 12 characters is returned whole.
     */
    val orderId: String
        get() = if (ticketNumber.length >= 12) ticketNumber.substring(0..11) else ticketNumber
    /**
     * Fixed string values for passenger type and reservation state.
     */
    companion object {
        const val PASSENGER_TYPE_KID = "kid"
        const val PASSENGER_TYPE_ADULT = "adult"
        const val RESERVATION_STATE_TICKETS = "tickets"
        const val RESERVATION_STATE_RESERVATION = "reservation"
        const val RESERVATION_STATE_USED = "used"
        const val RESERVATION_STATE_EXPIRED = "expired"
    }


    /**
     * Returns null when expirationDate is null or when Utils cannot format it. Otherwise the AM/PM
     * marker is lowercased, so "05/01/2024 3:00 PM" becomes "05/01/2024 3:00 pm", and the result
     * is put into the valid_until_ string.
     */
    fun getFormattedExpirationDate(application: Application) = expirationDate?.let {
        val date = Utils.formatDateToMMddYYYYAMPM(it)
        date?.let {
            application.getString(
                R.string.valid_until_,
                date.replace("AM", "am").replace("PM", "pm")
            )
        }
    }

    /**
     * Returns a new Ticket with only the reservations changed and every other field copied over.
     * The receiver and its list stay unchanged.
     */
    fun createCopyWithReservation(
        startDate: String,
        tourCode: String,
        reservationId: String?,
        endDate: String?,
        cancellationDate: String?
    ): Ticket {
        val updatedReservations = createUpdatedReservations(
            startDate, tourCode, reservationId, endDate, cancellationDate
        )

        return this.copy(reservations = updatedReservations)
    }

    private fun createUpdatedReservations(
        startDate: String,
        tourCode: String,
        reservationId: String?,
        endDate: String?,
        cancellationDate: String?
    ): List<Reservation> {
        // A null or empty list yields one new reservation. Otherwise every reservation whose
        // tourId equals tourCode is replaced; if none match, the new reservation is appended
        // to the list.
        return reservations?.let { reservationList ->
            if (reservationList.isEmpty()) {
                listOf(createReservation(startDate, tourCode, reservationId, endDate, cancellationDate))
            } else if (reservationList.none { it.tourId == tourCode }) {
                // List plus builds a new list, so the stored list is not changed.
                reservationList + createReservation(startDate, tourCode, reservationId, endDate, cancellationDate)
            } else {
                // Each match is replaced, so [A, B, A] with tourCode A becomes [new, B, new],
                // which leaves two equal new entries.
                reservationList.map { existingReservation ->
                    if (existingReservation.tourId == tourCode) {
                        createReservation(startDate, tourCode, reservationId, endDate, cancellationDate)
                    } else {
                        existingReservation
                    }
                }
            }
        } ?: listOf(createReservation(startDate, tourCode, reservationId, endDate, cancellationDate))
    }

    /**
     * Only these five values are passed to Reservation.
     */
    private fun createReservation(
        startDate: String,
        tourCode: String,
        reservationId: String?,
        endDate: String?,
        cancellationDate: String?
    ): Reservation {
        return Reservation(
            tourId = tourCode,
            reservationId = reservationId,
            startDate = startDate,
            endDate = endDate,
            cancellationDate = cancellationDate
        )
    }
}
