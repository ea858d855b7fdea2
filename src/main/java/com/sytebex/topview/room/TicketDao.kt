/*
 * Room DAO for ticket_table, mixing blocking calls with coroutine Flow and RxJava Flowable
 * results. Most list queries keep only CFA or STARWARS orders and drop BUNDLE packages unless
 * extended is 1. The methods that return neither Flow nor Flowable run on the calling thread,
 * which Room rejects on the main thread unless configured otherwise.
 */
package com.sytebex.topview.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sytebex.topview.model.Ticket

import io.reactivex.Flowable

import kotlinx.coroutines.flow.Flow

@Dao
interface TicketDao {
    /**
     * IGNORE keeps an existing row with the same key; insertAllTickets below replaces it instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTicket(ticket: Ticket)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTickets(t: List<Ticket>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTicket(ticket: Ticket)

    /**
     * packageType != 'BUNDLE' is NULL for a NULL packageType, so such rows appear only when
     * extended = 1. getAllTicketsFlowable applies the same filter for RxJava callers.
     */
    @Query("SELECT * from ticket_table where orderCategory in ('CFA', 'STARWARS') and (packageType != 'BUNDLE' or extended = 1)")
    fun getAllTickets(): Flow<List<Ticket>>

    @Query("SELECT * from ticket_table where orderCategory in ('CFA', 'STARWARS') and (packageType != 'BUNDLE' or extended = 1)")
    fun getAllTicketsFlowable(): Flowable<List<Ticket>>

    /**
     * Returns status 'A' tickets whose on_boarding is later than date, with the same category and
     * bundle filter.
     */
    @Query("SELECT * from ticket_table where status = 'A' and on_boarding > :date and orderCategory in ('CFA', 'STARWARS') and (packageType != 'BUNDLE' or extended = 1)")
    fun getTicketsExpiredAt(date: Long): Flow<List<Ticket>>

    @Query("SELECT * from ticket_table where status = 'I' and orderCategory in ('CFA', 'STARWARS')")
    fun getAllCurrentTickets(): Flowable<List<Ticket>>

    @Query("SELECT * from ticket_table WHERE id=:id limit 1")
    fun getTicket(id: Int): Flowable<Ticket?>

    @Query("SELECT * from ticket_table WHERE auth_key=:auth_code")
    fun getTicketsByAuthCode(auth_code: String): Flowable<List<Ticket>>

    @Delete
    fun deleteTicket(ticket: Ticket)

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true; with no matching rows it gives
     * false.
     */
    @Query("SELECT EXISTS(SELECT 1 from ticket_table WHERE status = 'I' and orderCategory in ('CFA', 'STARWARS') and (packageType != 'BUNDLE' or extended = 1) LIMIT 1)")
    fun checkIfTicketsAvailable(): Boolean

    @Query("SELECT * from ticket_table WHERE pickup_avaialble <= 0 and pickup_holder > 0 and packageType != 'BUNDLE'")
    fun getPendingLegacyTickets(): List<Ticket>

}
