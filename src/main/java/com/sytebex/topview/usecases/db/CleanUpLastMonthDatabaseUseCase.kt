/*
 * Deletes the tickets the DAO returns for a cutoff of one month ago, using only the first list its
 * flow emits.
 */
package com.sytebex.topview.usecases.db

import android.util.Log
import com.sytebex.topview.room.TicketDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

@Singleton
class CleanUpLastMonthDatabaseUseCase @Inject constructor(private val dao: TicketDao) {

    suspend operator fun invoke() {
        // Deletes the tickets from the first emission, then stops collecting.
        dao
            .getTicketsExpiredAt(DateTime().plusMonths(-1).millis)
            .first {
                Log.d("CleanUpLastMonthDatabaseUseCase", "Expired tickets: $it")
                it.forEach { ticket ->
                    dao.deleteTicket(ticket)
                    Log.d("CleanUpLastMonthDatabaseUseCase", "Deleted ticket: $ticket")
                }

                // Returning true makes first() stop after this emission. An empty list also ends
                // it, with nothing deleted.
                true
            }
    }
}
