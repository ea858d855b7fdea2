package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sytebex.topview.model.brcp.ExternalTicket

@Dao
interface ExternalTicketDao{
    @Query("SELECT * FROM external_tickets WHERE associated_ticket_number = :ticketId")
    suspend fun getByAssociatedTicket(ticketId: String?): List<ExternalTicket>

    /**
     * The associated ticket number is an internal ticket number; it matches when it contains the order id anywhere.
     */
    @Query("SELECT * FROM external_tickets WHERE associated_ticket_number LIKE '%' || :orderId || '%'")
    suspend fun getAllExternalTicketsByOrderId(orderId: String?): List<ExternalTicket>

    @Query("SELECT * FROM external_tickets WHERE id = :tourCode")
    suspend fun getByTourCode(tourCode: String): List<ExternalTicket>

    /**
     * REPLACE deletes the row with the same id and inserts the new one, so every column is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllExternalTickets(tickets: List<ExternalTicket>)

    /**
     * Rows are matched by id, and the count of changed rows is returned.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(externalTickets: List<ExternalTicket>): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(externalTicket: ExternalTicket): Int

    /**
     * reservations and usage are always written. Other fields keep their stored values when null.
     * The list arguments come as JSON text, as Converters stores them: Room would bind a List
     * parameter element by element.
     */
    @Query("UPDATE external_tickets SET code = COALESCE (:code, code), is_adult = COALESCE (:isAdult, is_adult), start_date  = COALESCE (:startDate, start_date), end_date = COALESCE(:endDate, end_date), availableCodeFormats = COALESCE (:availableCodeFormats, availableCodeFormats), associatedTourCodes = COALESCE (:associatedTourCodes, associatedTourCodes), reservations = COALESCE (:reservations, reservations), usage = COALESCE (:usage, usage)  WHERE associated_ticket_number = :associatedTicketNumber")
    suspend fun updatePartial(
        associatedTicketNumber: String,
        code: String?,
        isAdult: Boolean? = null,
        startDate: String? = null,
        endDate: String? = null,
        availableCodeFormats: String? = null,
        associatedTourCodes: String? = null,
        reservations: String,
        usage: String
    )
}
