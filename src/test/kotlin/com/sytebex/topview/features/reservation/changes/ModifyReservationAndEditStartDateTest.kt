/*
 * Drives the reservation-change flows end to end through MainActivity. Each test first books
 * tickets over HTTP on the local back end with reserve, then downloads the order through the UI
 * and walks the screens, checking navigation destinations. For cancel and start-date edits it also
 * reads the order status back from the back end. The helpers build on each other: reserve posts
 * create and then checkout, downloadAndOpenTours skips the start date, and openModifyReservation
 * opens the second tour row's Tickets action and then Modify reservation.
 */
package com.sytebex.topview.features.reservation.changes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.HostRunner
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.settle
import com.sytebex.topview.destination
import com.sytebex.topview.timeSlotTicketNumbers
import com.sytebex.topview.downloadOrder
import com.sytebex.topview.postToBackend
import java.time.LocalDate
import java.time.ZoneId
import com.sytebex.topview.features.reservationCalendarDetails.ui.ReservationCalendarDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Modify reservation (reschedule, cancel) and Edit start date (a start date that leaves a reservation outside its days
 * shows the conflict), through the app, on reservations made over HTTP on the replacement before the download.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ModifyReservationAndEditStartDateTest {
    /**
     * Taken in New York time, so the booked day is tomorrow in that zone rather than in the host
     * machine's zone.
     */
    private val tomorrow = LocalDate.now(ZoneId.of("America/New_York")).plusDays(1)

    /**
     * Every call goes under the brcp/ path; reserve searches the returned body text for the
     * transaction number.
     */
    private fun post(endpoint: String, body: String) = postToBackend("brcp/$endpoint", body)

    /**
     * Clicks by id on the activity and then calls settle(1500), so every step that goes through
     * this helper is followed by that wait.
     */
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick().also { settle(1500) }

    private fun reserve(tour: String, day: LocalDate, time: String, vararg tickets: String) {
        // The slot id joins the tour, the date without dashes and the time with underscores; for
        // example NYFERRY, 2030-05-10 and 1100 give NYFERRY_20300510_1100.
        val slot = "${tour}_${day.toString().replace("-", "")}_$time"
        val ids = tickets.joinToString { "{\"ticket_id\":\"$it\",\"timeslot_id\":\"$slot\"}" }
        // The create response must contain a TX- number. The first match is the transaction id
        // that checkout needs, and !! fails the test at once when none comes back.
        val tx = Regex("TX-\\d+").find(post("reservation-create", "{\"TourId\":\"$tour\",\"TicketIds\":[$ids]}"))!!.value
        // Checkout names the transaction that create returned, so the two posts must run in this
        // order.
        post("reservation-checkout", "{\"TransactionID\":\"$tx\"}")
    }

    /** Downloads the order through the app, skips the start date and opens its tours. */
    private fun downloadAndOpenTours(orderNumber: String): MainActivity {
        val activity = downloadOrder(orderNumber)
        activity.click(R.id.tvSkip)
        assertEquals(R.id.toursFragment, activity.destination())
        return activity
    }

    /** TV-4004 with both tickets reserved for tomorrow 11:00 on the replacement before the download. */
    private fun reservedOrderTours(): MainActivity {
        // Both tickets go into one slot, which is why the Modify reservation screen is expected to
        // show exactly one group.
        reserve("NYFERRY", tomorrow, "1100", "NYC4004000040001", "NYC4004000040002")
        return downloadAndOpenTours("TV-4004")
    }

    private fun MainActivity.openModifyReservation() {
        // Takes the second attached row of the tours list; the reserved tour must sit at that
        // position for the actions below to apply to it.
        val row = findViewById<RecyclerView>(R.id.rvTours).getChildAt(1)
        // Clicks the row's own btnOrder and settles by hand, because click() looks the id up on
        // the activity, not inside a row.
        row.findViewById<View>(R.id.btnOrder).performClick()
        settle(1500)
        click(R.id.tvModifyReservation)
        assertEquals(R.id.reservationTicketSelectionFragment, destination())
    }

    @Test
    fun modifyReservationGroupsTheTicketsAndReschedulesThem() {
        val activity = reservedOrderTours()
        activity.openModifyReservation()
        val groups = activity.findViewById<ViewGroup>(R.id.ll_reservations)
        // One child: the two tickets reserved for the same slot form a single group.
        assertEquals(1, groups.childCount)
        assertTrue(groups.findViewById<TextView>(R.id.tvReservationDateAndTime).text.startsWith("Reserved for"))
        activity.click(R.id.bSelectAll)
        assertTrue(activity.findViewById<View>(R.id.bReschedule).isEnabled)
        activity.click(R.id.bReschedule)
        assertEquals(R.id.confirmReservationDatesAndTimeSlotsFragment, activity.destination())
    }

    @Test
    fun rescheduleTakesOnlyTheTicketsSelected() {
        val activity = reservedOrderTours()
        activity.openModifyReservation()
        // Tapping only the first ticket selects it alone, so the time-slot screen must list just
        // that ticket number.
        activity.findViewById<ViewGroup>(R.id.llTickets).getChildAt(0).performClick()
        settle(300)
        activity.click(R.id.bReschedule)
        assertEquals(listOf("NYC4004000040001"), activity.timeSlotTicketNumbers())
    }

    @Test
    fun cancelSendsReservationCancelThenShowsTheCancellation() {
        val activity = reservedOrderTours()
        activity.openModifyReservation()
        activity.click(R.id.bSelectAll)
        activity.click(R.id.bCancelExistingReservation)
        activity.click(R.id.bConfirm)
        assertEquals(R.id.reservationCancelationConfirmedFragment, activity.destination())
        // Checks only that a CancellationDate value starting with the character 2 is present, not
        // its exact date.
        assertTrue(post("check-order-status", "{\"OrderIds\":[\"NYC400400004\"]}").contains("\"CancellationDate\":\"2"))
        activity.click(R.id.bMakeANewReservation)
        assertEquals(R.id.confirmReservationTicketsFragment, activity.destination())
    }

    @Test
    fun aStartDateThatLeavesAReservationOutsideShowsTheConflictFirst() {
        val activity = reservedOrderTours()
        activity.click(R.id.bEditStartDate)
        assertEquals(R.id.reservationCalendarDetailsFragment2, activity.destination())
        activity.click(R.id.tvDate)
        val calendar = activity.findViewById<com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView>(R.id.startDateCalendarView)
        // Selects tomorrow plus three days directly on the calendar view. A reservation on
        // tomorrow then lies before the new range, which raises the conflict.
        calendar.onDayViewSelected(com.kizitonwose.calendar.core.CalendarDay(tomorrow.plusDays(3), com.kizitonwose.calendar.core.DayPosition.MonthDate))
        settle(500)
        activity.click(R.id.confirmStartDate)
        // The first confirm only shows the warning with one conflicting reservation. The second
        // confirm goes ahead, after which the back end must hold the new PreferredActivationDate.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clConflictWarning).visibility)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_conflicts).adapter!!.itemCount)
        activity.click(R.id.confirmStartDate)
        assertTrue(post("check-order-status", "{\"OrderIds\":[\"NYC400400004\"]}").contains("\"PreferredActivationDate\":\"${tomorrow.plusDays(3)}"))
    }

    @Test
    fun conflictsAreTheActiveReservationsOutsideTheSelectedDays() {
        reserve("NYSTATUE", tomorrow, "1000", "NYC1001000010001")
        reserve("NYSTATUE", tomorrow.plusDays(5), "1000", "NYC1001000010002")
        // Cancels the second ticket's reservation, so only the one on tomorrow stays active.
        post("reservation-cancel", "{\"TourId\":\"NYSTATUE\",\"TicketIds\":[\"NYC1001000010002\"]}")
        val activity = downloadAndOpenTours("TV-1001")
        activity.click(R.id.bEditStartDate)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fcv_navigation)!!
        val viewModel = (host.childFragmentManager.fragments[0] as ReservationCalendarDetailsFragment).viewModel
        // Each probe sets a three-day window from start to start plus two and asks the view model
        // for conflicts. A start of tomorrow minus two ends on tomorrow and holds the reservation,
        // so there is no conflict. A start of tomorrow minus three ends the day before it, and a
        // start of tomorrow plus one begins after it, so both conflict. Both false cases leave
        // tomorrow plus five outside their window, so they also show that the cancelled
        // reservation is ignored.
        fun conflicts(start: LocalDate) = viewModel.run { setSelectedStartDate(start); setSelectedEndDate(start.plusDays(2)); hasConflicts() }
        assertFalse(conflicts(tomorrow))
        assertFalse(conflicts(tomorrow.minusDays(2)))
        assertTrue(conflicts(tomorrow.minusDays(3)))
        assertTrue(conflicts(tomorrow.plusDays(1)))
        // Conflicts are keyed by tour; both reservations belong to NYSTATUE, so there is a single
        // key.
        assertEquals(listOf("NYSTATUE"), viewModel.toursWithConflicts.value!!.keys.map { it.tourCode })
    }
}
