/*
 * Checks ReservationUtils.extractReservationsInternalTickets on five hand-built tickets. It should
 * group tickets by the start date of their uncancelled reservation for the given tour, order the
 * groups by date with the undated group last, and return nothing when no tour is given. Paper is
 * initialised before the call.
 */
package com.sytebex.topview.features.reservation.changes

import android.app.Application
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.ReservationUtils
import com.sytebex.topview.util.Utils
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Modify reservation screen's grouping: tickets by the start of their active reservation for the tour, the unreserved ones last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationUtilsTest {
    private val day1 = "2030-05-10T10:00:00.000-04:00"
    private val day2 = "2030-05-11T13:00:00.000-04:00"

    /**
     * Ticket ids end in 00 plus n, so ticket 3 is NYC100100001003. Ticket 3 is the only one built
     * as not adult, so its title is Kid 3 and the others read Adult n.
     */
    private fun ticket(n: Int, vararg reservations: Reservation) =
        Ticket("NYC10010000100$n", isAdult = n != 3, sequenceNumber = n, status = "ACTIVE", reservations = reservations.toList())

    @Test
    fun groupsByTheActiveReservationOfThisTourAndPutsTheRestInOneUndatedGroupLast() {
        Paper.init(RuntimeEnvironment.getApplication())
        val tour = Tour(tourCode = "NYSTATUE")
        val cancelled = Reservation("NYSTATUE", startDate = day2, cancellationDate = day1)
        // Ticket 2 shows that a cancelled reservation is passed over for its active one. Ticket
        // 4's only reservation for this tour is cancelled and its other one belongs to NYSUNSET,
        // so it lands undated together with ticket 5, which has none.
        val tickets = listOf(
            ticket(1, Reservation("NYSTATUE", startDate = day1)),
            ticket(2, cancelled, Reservation("NYSTATUE", startDate = day2)),
            ticket(3, Reservation("NYSTATUE", startDate = day1)),
            ticket(4, Reservation("NYSUNSET", startDate = day1), cancelled),
            ticket(5))

        val groups = ReservationUtils.extractReservationsInternalTickets(tickets, tour)

        // Group keys are compared as converted dates: day1, then day2, then null for the undated
        // group.
        assertEquals(listOf(Utils.convertToDate(day1), Utils.convertToDate(day2), null), groups.map { it.startDate })
        assertEquals(listOf(listOf("Adult 1", "Kid 3"), listOf("Adult 2"), listOf("Adult 4", "Adult 5")),
            groups.map { group -> group.tickets.map { it.getTitle() } })
        // Inside a group the tickets keep their input order, so ticket 3 follows ticket 1 in
        // day1's group.
        assertEquals("NYC100100001003", groups[0].tickets[1].ticketId)
        // A null tour yields an empty list rather than one undated group.
        assertEquals(emptyList<Any>(), ReservationUtils.extractReservationsInternalTickets(tickets, null))
    }
}
