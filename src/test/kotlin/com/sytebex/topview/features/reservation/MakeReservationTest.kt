/*
 * Walks reservations through MainActivity with clicks and waits in milliseconds. Each test
 * downloads an order and then drives the screens through shown views found by id. Some tests edit
 * the app's ticket_table database in between to set a package's validity or clear partner
 * reservations. A day is picked by calling the calendar view's handler, and a card payment by
 * handing a result to the price screen.
 */
package com.sytebex.topview.features.reservation

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.sytebex.topview.HostRunner
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.features.priceDetails.ui.PriceDetailsFragment
import com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView
import com.sytebex.topview.settle
import com.sytebex.topview.descendants
import com.sytebex.topview.destination
import com.sytebex.topview.timeSlotTicketNumbers
import com.sytebex.topview.downloadOrder
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sqip.CardDetails
import sqip.CardEntryActivityResult

/**
 * Make reservation: the dates and time slots offered, the email, the fees, the price, the terms, the card payment and
 * the thank-you screen, through MainActivity, its navigation and the back-end replacement that HostRunner starts.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MakeReservationTest {
    /**
     * Set by downloadAndReserve at the start of each test, and read by every helper below, so none
     * of them may run before it.
     */
    private lateinit var activity: MainActivity

    /**
     * Keeps only views that are shown, so views on screens behind the current one are skipped.
     */
    private fun views(id: Int): List<View> = activity.window.decorView.descendants().filter { it.id == id && it.isShown }.toList()

    private fun text(id: Int) = (views(id).first() as TextView).text.toString()

    /** Clicks the view, or its first ancestor that takes clicks (a list row), as a tap does. */
    private fun click(view: View, wait: Long = 1500) {
        // first throws NoSuchElementException when neither the view nor any ancestor is clickable.
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        settle(wait)
    }

    private fun click(id: Int, wait: Long = 1500) = click(views(id).first(), wait)

    /**
     * Calls the calendar's selection handler directly with a day of the shown month, instead of
     * tapping a day cell.
     */
    private fun selectDay(date: LocalDate) =
        (views(R.id.startDateCalendarView).first() as StartDateCalendarView).onDayViewSelected(CalendarDay(date, DayPosition.MonthDate))

    private fun downloadAndReserve(orderNumber: String) {
        activity = downloadOrder(orderNumber)
    }

    /** TV-1001 has no start date: today is chosen as its start date, then the tour's details, Reserve and all its tickets. */
    private fun reserveOnTheThreeDayPass(tourName: String, validity: String = "72") {
        downloadAndReserve("TV-1001")
        selectDay(LocalDate.now())
        click(R.id.confirmStartDate, 3000)
        // The order NYC100100001 row is changed after the start date is confirmed and before its
        // tour opens. With validity "72", three dates are offered; with "Same Day", one. use
        // closes the database afterwards.
        SQLiteDatabase.openDatabase(activity.getDatabasePath("ticket_table").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE orders SET package_validity = ? WHERE order_id = ?", arrayOf(validity, "NYC100100001"))
        }
        // The tour is picked by its name among the rows shown.
        click(views(R.id.tvTourName).first { (it as TextView).text == tourName }, 2000)
        click(R.id.bReserve, 2000)
        click(R.id.selectAllLabel, 300)
        click(R.id.makeReservation, 2500)
    }

    /**
     * Counts the adapter's items, including dates not laid out on screen.
     */
    private fun datesOffered() = (views(R.id.availableDatesList).first() as RecyclerView).adapter!!.itemCount

    /** The first slot of the second day offered, which is never past. */
    private fun confirmTomorrowsFirstSlot() {
        assertEquals(3, datesOffered()) // "72" hours
        // Index 1 is the second day in the dayOfMonth views shown, so it depends on that list
        // holding at least two days.
        click(views(R.id.dayOfMonth)[1], 300)
        // Takes the first hour whose parent row is enabled, so slots disabled on that day are
        // skipped.
        click(views(R.id.availableHour).first { (it.parent as View).isEnabled }, 300)
        click(R.id.confirmReservation, 3000)
    }

    @Test
    fun aFreeReservationWithAnEmailEndsOnThankYouThenTheTicketShowsIt() {
        downloadAndReserve("TV-2002") // a single tour: its details open
        click(R.id.bReserve, 2000)
        click(R.id.selectAllLabel, 300)
        assertTrue(views(R.id.makeReservation).first().isEnabled)
        click(R.id.makeReservation, 2500)
        assertEquals(1, (views(R.id.startDateCalendarView).first() as StartDateCalendarView).packageDurationDays) // "48" hours
        // Tomorrow is picked, and the assertions below expect its 11:00 am slot to be the first
        // hour shown.
        selectDay(LocalDate.now().plusDays(1))
        settle(1500)
        click(R.id.availableHour, 300)
        click(R.id.confirmReservation, 3000)

        assertEquals(R.id.thankYouForBookingFragment, activity.destination())
        assertTrue(text(R.id.authorizationCodeValue).startsWith("TX-"))
        assertTrue(text(R.id.dateAndTimeValue).endsWith("11:00 am"))
        // A total of £0.00 is what makes this reservation free.
        assertEquals("£0.00", text(R.id.totalValue))
        assertEquals("London Eye", text(R.id.tourName))
        assertEquals("1 adult, 1 kid", text(R.id.numberOfPeople))
        click(R.id.viewTickets, 2500)
        assertEquals(R.id.ticketsFragment, activity.destination())
        assertTrue(text(R.id.reservationDate).startsWith("Reserved for"))
    }

    @Test
    fun thePartnerTicketsSelectedOnAPartnerTourGoOnToTheTimeSlots() {
        downloadAndReserve("TV-3003")
        selectDay(LocalDate.now())
        click(R.id.confirmStartDate, 3000)
        // Both partner tables lose their reservations before the tour opens.
        SQLiteDatabase.openDatabase(activity.getDatabasePath("ticket_table").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE external_tickets SET reservations = NULL")
            it.execSQL("UPDATE brcp_ticket_table SET reservations = NULL")
        }
        click(views(R.id.tvTourName).first { (it as TextView).text == "Empire State Building Observatory" }, 2000)
        click(R.id.bReserve, 2000)
        click(R.id.selectAllLabel, 300)
        assertTrue(views(R.id.makeReservation).first().isEnabled)
        click(R.id.makeReservation, 2500)
        // Both partner tickets must reach the time slots, in this order.
        assertEquals(listOf("NYC3003000030001", "NYC3003000030002"), activity.timeSlotTicketNumbers())
    }

    @Test
    fun aSameDayPassOffersItsStartDateAlone() {
        reserveOnTheThreeDayPass("Statue of Liberty Boat Cruise", "Same Day")
        // "Same Day" offers one date, where the default "72" offers three.
        assertEquals(1, datesOffered())
    }

    @Test
    fun aFreeReservationWithoutEmailAsksForItTwiceThenChecksOut() {
        reserveOnTheThreeDayPass("Statue of Liberty Boat Cruise")
        confirmTomorrowsFirstSlot()
        assertEquals(R.id.reservationEmailFragment, activity.destination())
        (views(R.id.etEmail).first() as TextView).text = "ada@example.com"
        (views(R.id.etConfirmationEmail).first() as TextView).text = "ada@example.co"
        settle(300)
        assertFalse(views(R.id.bConfirmReservation).first().isEnabled)
        (views(R.id.etConfirmationEmail).first() as TextView).text = "ada@example.com"
        settle(300)
        click(R.id.bConfirmReservation, 3000)

        assertEquals(R.id.thankYouForBookingFragment, activity.destination())
        assertEquals("ada@example.com", text(R.id.emailAddressValue))
    }

    @Test
    fun aPaidReservationShowsTheFeesThePriceAndTheTermsAndStaysUnpaidUntilACardIsPaid() {
        reserveOnTheThreeDayPass("Sunset Harbor Cruise")
        confirmTomorrowsFirstSlot()
        assertEquals(R.id.rescheduleFeesFragment, activity.destination())
        // Three fee rows are compared as text, in the order they are shown.
        assertEquals(listOf("$8.00", "$8.00", "$4.00"), views(R.id.tvFee).map { (it as TextView).text.toString() })
        click(R.id.btnContinue, 2000)
        // The total on the price screen is read after continuing past the fees.
        assertEquals("$21.78", text(R.id.totalValue))

        click(R.id.tvTerms, 2000)
        assertEquals(R.id.tacFragment, activity.destination())
        // The terms page is checked by the data it was loaded with, which must carry the order id
        // NYC100100001.
        assertTrue(shadowOf(views(R.id.webView).first() as WebView).lastLoadDataWithBaseURL.data.contains("NYC100100001"))
        click(R.id.iv_close, 1000)

        click(R.id.cbTerms, 300)
        click(R.id.btnPlaceOrder, 2000) // the card-entry stand-in answers cancelled
        assertEquals(R.id.priceDetailsFragment, activity.destination())
        // The price screen is the primary navigation fragment of the navigation host's child
        // manager; the cast fails if another fragment is primary there.
        val priceDetails = activity.supportFragmentManager.findFragmentById(R.id.fcv_navigation)!!
            .childFragmentManager.primaryNavigationFragment as PriceDetailsFragment
        // A card result is handed to the fragment directly, and the wait after it lets the payment
        // finish before the thank-you screen is checked.
        priceDetails.handleCardEntryResult(CardEntryActivityResult(CardDetails("cnon:paid-by-the-test")))
        settle(3000)
        assertEquals(R.id.thankYouForBookingFragment, activity.destination())
        // The total on the thank-you screen must equal the one shown before payment.
        assertEquals("$21.78", text(R.id.totalValue))
    }
}
