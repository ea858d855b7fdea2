/*
 * Seeds seven legacy tickets and expects CleanUpLastMonthDatabaseUseCase to delete exactly tickets
 * 1 to 3. Ticket 1 is a plain CFA ticket with status A, ticket 2 is an extended BUNDLE and ticket
 * 3 has category STARWARS, all on-boarded now. Tickets 4 to 7 each change one field and are kept:
 * on-boarding two months back, status I, a BUNDLE that is not extended, and category OTHER.
 */
package com.sytebex.topview.usecases.db

import android.app.Application
import com.sytebex.topview.di.AppModule
import com.sytebex.topview.model.Ticket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The legacy tickets that getTicketsExpiredAt lists for a month ago are deleted, the others stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CleanUpLastMonthDatabaseUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun deletesTheListedTicketsOnly() = runBlocking(Dispatchers.IO) {
        val db = AppModule.provideAppDatabase(app)
        // Both times come from the clock at run time, so the split between recent and old tickets
        // holds on any day.
        val now = DateTime().millis
        val old = DateTime().plusMonths(-2).millis
        fun ticket(id: Int, status: String, onBoarding: Long, category: String = "CFA", type: String = "SINGLE", extended: Boolean = false) =
            Ticket(id, status = status, onBoarding = onBoarding, orderCategory = category, packageType = type, extended = extended)
        db.ticketDao().insertAllTickets(listOf(
            ticket(1, "A", now), ticket(2, "A", now, type = "BUNDLE", extended = true), ticket(3, "A", now, category = "STARWARS"),
            ticket(4, "A", old), ticket(5, "I", now), ticket(6, "A", now, type = "BUNDLE"), ticket(7, "A", now, category = "OTHER")
        ))

        CleanUpLastMonthDatabaseUseCase(db.ticketDao())()

        // Raw SQL sorted by id reads what is left, whatever the DAO's own queries would filter.
        val left = db.query("SELECT id FROM ticket_table ORDER BY id", null).use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }
        assertEquals(listOf(4, 5, 6, 7), left)
        db.close()
    }
}
