/*
 * Covers the start-date calendar, the tours list and a tour's details through MainActivity on the
 * local back end. It also runs two direct checks: a TourViewHolder bound by hand, and
 * Utils.packageDurationDays. Most tests start from downloadOrderWithoutStartDate, which lands on
 * the calendar, and then either pick a day or tap Skip to reach the tours list. rows and row find
 * tour rows by their displayed name. Assertions read navigation destinations, view visibility and,
 * for a picked start day, the order status the back end returns.
 */
package com.sytebex.topview.features.tours

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.HostRunner
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemTourBinding
import com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView
import com.sytebex.topview.features.tours.adapters.orders.TourListener
import com.sytebex.topview.features.tours.adapters.orders.TourViewHolder
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.descendants
import com.sytebex.topview.destination
import com.sytebex.topview.downloadOrder
import com.sytebex.topview.postToBackend
import com.sytebex.topview.settle
import com.sytebex.topview.startMainActivity
import com.sytebex.topview.util.TourCategoryUtils
import com.sytebex.topview.util.Utils
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The start date and the tours: the start-date calendar, the tours list and its rows, and a tour's details, through
 * MainActivity, its navigation and the back-end replacement that HostRunner starts.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartDateAndToursTest {
    /** Downloads TV-1001 (three tours, no start date) through the UI; the app opens the start-date calendar. */
    private fun downloadOrderWithoutStartDate(): MainActivity {
        val activity = downloadOrder("TV-1001")
        assertEquals(R.id.startDateCalendarFragment, activity.destination())
        return activity
    }

    /**
     * Counts only the RecyclerView's attached children; the test that uses it asserts that all
     * three tours are attached on this screen size.
     */
    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.rvTours).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Throws NoSuchElementException if no attached row has exactly that name.
     */
    private fun MainActivity.row(name: String) = rows().first { it.findViewById<TextView>(R.id.tvTourName).text.toString() == name }

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aPickedStartDayIsSentAsOrderUpdateThenTheToursListOpens() {
        val activity = downloadOrderWithoutStartDate()
        // "72" hours of validity: the start day and the two days after it.
        assertEquals(2, activity.findViewById<StartDateCalendarView>(R.id.startDateCalendarView).packageDurationDays)
        val today = LocalDate.now()
        // Finds today's day number among the calendar's text views; isShown skips hidden cells
        // that may carry the same number.
        activity.findViewById<View>(R.id.calendarView).descendants().first { it is TextView && it.isShown && it.text.toString() == "${today.dayOfMonth}" }.performClick()
        activity.findViewById<View>(R.id.confirmStartDate).performClick()
        settle(2000)
        assertEquals(R.id.toursFragment, activity.destination())

        val answer = postToBackend("brcp/check-order-status", """{"OrderIds":["NYC100100001"]}""")
        // The status must contain today's date followed by that time text. The answer is the
        // assertion message, so a failure prints the whole response.
        assertTrue(answer, answer.contains("${today}T04:00:12"))
    }

    @Test
    fun theToursListFiltersByCategoryShowsEachRowsActionAndGoesOnToTicketsAndReservation() {
        val activity = downloadOrderWithoutStartDate()
        activity.findViewById<View>(R.id.tvSkip).performClick()
        settle(1500)
        assertEquals(R.id.toursFragment, activity.destination())
        assertEquals(3, activity.rows().size)
        // Row actions differ by tour: the bus row shows btnOrder and the cruise row shows
        // btnReserve.
        assertTrue(activity.row("NYC Hop-on Hop-off Bus").shown(R.id.btnOrder))
        assertTrue(activity.row("Statue of Liberty Boat Cruise").shown(R.id.btnReserve))

        val chips = activity.findViewById<RecyclerView>(R.id.rvToursCategory)
        (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.tvTourType) }.first { it.text.toString() == "Bus" }.performClick()
        settle(300)
        assertEquals(listOf("NYC Hop-on Hop-off Bus"), activity.rows().map { it.findViewById<TextView>(R.id.tvTourName).text.toString() })

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clears the active network and tells every registered callback it was lost, so the app
        // sees itself offline. Reserve must then be disabled, while Tickets on the same row still
        // opens the tickets screen.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        settle(300)
        assertFalse(activity.row("NYC Hop-on Hop-off Bus").findViewById<View>(R.id.btnReserve).isEnabled)

        activity.row("NYC Hop-on Hop-off Bus").findViewById<View>(R.id.btnOrder).performClick()
        settle(1000)
        assertEquals(R.id.ticketsFragment, activity.destination())
    }

    @Test
    fun aToursDetailsShowItsPageAndImageFromTheZipAndBackReturnsToTheList() {
        val activity = downloadOrderWithoutStartDate()
        activity.findViewById<View>(R.id.tvSkip).performClick()
        settle(1500)
        activity.row("Statue of Liberty Boat Cruise").performClick()
        settle(1500)
        assertEquals(R.id.packageDetailsFragment, activity.destination())
        // The page HTML is read from the last loadDataWithBaseURL call on the WebView.
        val page = shadowOf(activity.findViewById<WebView>(R.id.packageDetailsWebView)).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("<h1>Statue of Liberty Boat Cruise</h1>"))
        // The header must hold a BitmapDrawable, that is, a decoded bitmap.
        assertTrue(activity.findViewById<ImageView>(R.id.headerImage).drawable is BitmapDrawable)

        activity.findViewById<View>(R.id.icBack).performClick()
        settle(1000)
        assertEquals(R.id.toursFragment, activity.destination())
        activity.row("Statue of Liberty Boat Cruise").performClick()
        settle(1500)
        // Reserve from the details of an order with no start date leads to the start-date
        // calendar.
        activity.findViewById<View>(R.id.bReserve).performClick()
        settle(1000)
        assertEquals(R.id.startDateCalendarFragment, activity.destination())
    }

    @Test
    fun aRowShowsTicketsWhenNoReservationIsNeededOrOneStandsElseReserveAndGreysAUsedTour() {
        // No order is downloaded here; the activity only supplies a context and layout inflater
        // for the holder.
        val activity = startMainActivity()
        val binding = ItemTourBinding.inflate(activity.layoutInflater)
        val listener = object : TourListener {
            override fun onTourItemClick(tour: Tour) {}
            override fun onTicketsClick(tour: Tour) {}
            override fun onReserveClick(tour: Tour) {}
        }
        val holder = TourViewHolder(activity, binding, listener)
        // A ticket with one reservation for CRUISE; a non-null cancellationDate makes that
        // reservation cancelled.
        fun ticket(cancelled: String?) = Ticket(ticketNumber = "T1", status = null,
            reservations = listOf(Reservation(tourId = "CRUISE", cancellationDate = cancelled)))
        val open = Tour(tourCode = "BUS", category = "Bus Tours", reservationRequired = false, provider = "brcp")
        val cruise = Tour(tourCode = "CRUISE", category = "Cruise", reservationRequired = true, provider = "brcp", reservationStatus = "used")
        // Three binds of one holder. A tour with no reservation required shows Tickets. The used
        // cruise with a standing reservation also shows Tickets, with the icon
        // TourCategoryUtils.getDrawable gives for Cruise with false and true. With that
        // reservation cancelled, the row shows Reserve and hides Tickets.
        holder.onBind(open, emptyList(), emptyList(), false, false, 0)
        assertTrue(binding.root.shown(R.id.btnOrder))
        holder.onBind(cruise, listOf(ticket(null)), emptyList(), false, false, 0)
        assertTrue(binding.root.shown(R.id.btnOrder))
        assertEquals(TourCategoryUtils.getDrawable("Cruise", false, true), shadowOf(binding.orderIcon.drawable).createdFromResId)
        holder.onBind(cruise, listOf(ticket("2026-01-01")), emptyList(), false, false, 0)
        assertTrue(binding.root.shown(R.id.btnReserve))
        assertFalse(binding.root.shown(R.id.btnOrder))
    }

    @Test
    fun theStartRangeLastsTheValidityInDaysLessTheStartDayAndSameDayIsOneDay() {
        // Validity in hours becomes extra days after the start day: 72 gives 2 and 24 gives 0, and
        // every other input here also gives 0.
        assertEquals(2, Utils.packageDurationDays("72"))
        assertEquals(0, Utils.packageDurationDays("24"))
        assertEquals(0, Utils.packageDurationDays("Same Day"))
        assertEquals(0, Utils.packageDurationDays("0"))
        assertEquals(0, Utils.packageDurationDays("12"))
        assertEquals(0, Utils.packageDurationDays(""))
    }
}
