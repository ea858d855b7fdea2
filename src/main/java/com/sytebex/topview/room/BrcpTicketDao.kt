/*
 * Room DAO for brcp_ticket_table. It offers suspend reads filtered by ticket number, status, tour
 * code, package or order id, plus one Flow variant that re-emits when the table changes. Inserts
 * keep existing rows, and a partial update writes only the fields it is given.
 */
package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sytebex.topview.model.brcp.Ticket

import kotlinx.coroutines.flow.Flow

@Dao
interface BrcpTicketDao {
    @Query("SELECT * from brcp_ticket_table")
    suspend fun getAllTickets(): List<Ticket>

    /**
     * Each list element binds as its own parameter; an empty list matches nothing and returns an
     * empty list.
     */
    @Query("SELECT * from brcp_ticket_table WHERE ticket_number IN (:ticketNumbers)")
    suspend fun getAllTicketsForTicketNumbers(ticketNumbers: List<String>): List<Ticket>

    @Query("SELECT * from brcp_ticket_table WHERE ticket_number IN (:ticketNumbers)")
    fun getAllTicketsForTicketNumbersAsFlow(ticketNumbers: List<String>): Flow<List<Ticket>>

    /**
     * Status is compared as exact text, so rows with another or a NULL status fall in neither this
     * query nor the next.
     */
    @Query("SELECT * from brcp_ticket_table WHERE active_status = 'ACTIVE'")
    suspend fun getAllActiveTickets(): List<Ticket>

    @Query("SELECT * from brcp_ticket_table where active_status = 'EXPIRED'")
    suspend fun getAllExpiredTickets(): List<Ticket>

    /**
     * Matches on the text of the stored reservations JSON, so any reservation text containing
     * tourCode counts.
     */
    @Query("SELECT * from brcp_ticket_table where active_status = 'ACTIVE' AND reservations LIKE '%' || :tourCode || '%'")
    suspend fun getAllActiveTicketsWithTourIdInReservation(tourCode: String): List<Ticket>

    @Query("SELECT * FROM brcp_ticket_table WHERE expiration_date = :date")
    suspend fun getTicketsExpiredAt(date: Long): List<Ticket>

    @Query("Select * from brcp_ticket_table where package_id = :packageId")
    suspend fun getAllTicketsForPackageId(packageId: Int): List<Ticket>

    /**
     * A ticket matches when its ticket number contains the order id anywhere.
     */
    @Query("Select * from brcp_ticket_table where ticket_number LIKE '%' || :orderId || '%'")
    suspend fun getAllTicketsForOrderId(orderId: String?): List<Ticket>


    /**
     * A null argument leaves its column as stored through COALESCE. reservations and usage are
     * non-null, so every call rewrites them, and package fields and sequence_number are never
     * touched.
     */
    @Query("UPDATE brcp_ticket_table SET is_adult = COALESCE (:isAdult, is_adult), activation_date  = COALESCE (:activationDate, activation_date), expiration_date = COALESCE(:expirationDate, expiration_date), active_status = COALESCE (:status, active_status), reservations = COALESCE (:reservations, reservations), usage = COALESCE (:usage, usage)  WHERE ticket_number = :ticketNumber")
    suspend fun updatePartial(
        ticketNumber: String,
        isAdult: Boolean? = null,
        activationDate: String? = null,
        expirationDate: String? = null,
        status: String? = null,
        reservations: String,
        usage: String
    )


    /**
     * A ticket whose ticket_number is already stored is skipped and keeps its old values; change
     * it through update or updatePartial.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllTickets(tickets: List<Ticket>)

    /**
     * Rows are matched by ticket_number; the count covers only rows that exist, and missing ones
     * are not inserted.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(tickets: List<Ticket>): Int
}
