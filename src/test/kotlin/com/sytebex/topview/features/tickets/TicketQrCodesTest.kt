/*
 * Exercises the tickets screen through MainActivity on the local back end. openTickets downloads
 * an order, skips the start date and opens Tickets. firstTicketPage digs the first TicketFragment
 * out of the nested fragments, and decode reads the rendered QR bitmap back to text with ZXing.
 * The tests compare decoded text with what QRUtil computes, probe TicketViewModel's scan rule by
 * re-initialising it with altered tours and tickets, and unlock an external order through the
 * confirmation.
 */
package com.sytebex.topview.features.tickets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sytebex.topview.HostRunner
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.features.ticketQrCodes.ui.TicketFragment
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.settle
import com.sytebex.topview.destination
import com.sytebex.topview.downloadOrder
import com.sytebex.topview.util.QRUtil
import com.sytebex.topview.util.Utils
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The tickets screen: a ticket's QR code, when a ticket can be scanned, and an external order unlocked to show its
 * partner code, through MainActivity, its navigation and the back-end replacement that HostRunner starts.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketQrCodesTest {
    /** Downloads the order, skips the start date and taps "Tickets" on the first tour of the list (or as [open] says). */
    private fun openTickets(orderNumber: String, open: (MainActivity) -> Unit = { it.findViewById<View>(R.id.btnOrder).performClick() }): MainActivity {
        val activity = downloadOrder(orderNumber)
        activity.findViewById<View>(R.id.tvSkip).performClick()
        // Settles after Skip and again after the open action; the helper fails unless the
        // destination is then ticketsFragment.
        settle(1500)
        open(activity)
        settle(2000)
        assertEquals(R.id.ticketsFragment, activity.destination())
        return activity
    }

    /**
     * Goes from the fragment in fcv_navigation to its first child, then to that child's children
     * filtered to TicketFragment. It throws if no ticket page is attached yet.
     */
    private fun MainActivity.firstTicketPage(): TicketFragment =
        supportFragmentManager.findFragmentById(R.id.fcv_navigation)!!.childFragmentManager.fragments.first()
            .childFragmentManager.fragments.filterIsInstance<TicketFragment>().first()

    private fun decode(qr: Bitmap): String {
        // Draws the code onto a white bitmap 40 px larger, with a 20 px border on each side,
        // giving the reader a light margin around the code. For example, a 300x300 code becomes
        // 340x340 drawn at 20,20.
        val onWhite = Bitmap.createBitmap(qr.width + 40, qr.height + 40, Bitmap.Config.ARGB_8888)
        Canvas(onWhite).apply { drawColor(Color.WHITE); drawBitmap(qr, 20f, 20f, null) }
        // Copies every ARGB pixel row by row, with the stride equal to the width, into the array
        // that RGBLuminanceSource reads.
        val pixels = IntArray(onWhite.width * onWhite.height).also { onWhite.getPixels(it, 0, onWhite.width, 0, 0, onWhite.width, onWhite.height) }
        // HybridBinarizer turns luminance into black and white. decode throws if no QR code is
        // found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(onWhite.width, onWhite.height, pixels)))).text
    }

    @Test
    fun ticketsShowTheTicketNumberWithTheSuffixOfTheCurrentRefreshSlot() {
        val activity = openTickets("TV-1001")
        val viewModel = ViewModelProvider(activity.firstTicketPage())[TicketViewModel::class.java]
        val order = viewModel.order.value!!
        val ticket = viewModel.internalTicket.value!!
        // Recomputes the expected text the way the screen's data allows: ticket number plus
        // getNKfromAuth of the order id, the ticket's n1 and n2, and getDiff from redemption to
        // now with 30.
        fun expected() = ticket.ticketNumber + QRUtil().getNKfromAuth(order.orderId, ticket.n1!!, ticket.n2!!,
            Utils.getDiff(Utils.convertToDate(order.redemptionTime)!!, Utils.getCurrentTimeStampToDate()!!, 30))
        // Computed once before reading the image and again after it, so the test still passes if a
        // refresh boundary falls between rendering and checking.
        val before = expected()
        val text = decode((activity.findViewById<ImageView>(R.id.qrImageView).drawable as BitmapDrawable).bitmap)
        assertTrue(text, text == before || text == expected())
        assertEquals("NYC1001000010001", ticket.ticketNumber)
    }

    @Test
    fun aTicketCanBeScannedFrom3OnItsReservationDayOrWithoutAReservationWhereNoneIsNeeded() {
        val viewModel = ViewModelProvider(openTickets("TV-1001").firstTicketPage())[TicketViewModel::class.java]
        val order = viewModel.order.value!!
        val ticket = viewModel.internalTicket.value!!
        val free = viewModel.tour.value!!
        // The same tour with reservationRequired set, to contrast with the tour as the order has
        // it.
        val timed = free.copy(reservationRequired = true)
        fun scannable(tour: com.sytebex.topview.model.Tour, startDay: LocalDate?): Boolean {
            // A null day means no reservations at all; otherwise there is one reservation for this
            // tour at 10:00 on that day.
            val reservations = startDay?.let { listOf(Reservation(tourId = tour.tourCode, startDate = "${it}T10:00:00")) }
            // Re-initialising the view model with the altered tour and ticket recomputes
            // canTicketBeScanned, which is read at once through value.
            viewModel.initWithInternalTicket(order, tour, ticket.copy(reservations = reservations))
            return viewModel.canTicketBeScanned.value!!
        }
        assertTrue(scannable(free, null))
        assertFalse(scannable(timed, null))
        // Cases: the free tour without a reservation scans, and the timed tour without one does
        // not. A reservation that started yesterday scans, and one for tomorrow does not.
        assertTrue(scannable(timed, LocalDate.now().minusDays(1)))
        assertFalse(scannable(timed, LocalDate.now().plusDays(1)))
    }

    @Test
    fun anExternalOrderUnlocksThroughTheConfirmationAndShowsItsPartnerCode() {
        // The first tour's details, where its tickets hold a reservation, offer "Tickets".
        val activity = openTickets("TV-3003") {
            it.findViewById<RecyclerView>(R.id.rvTours).getChildAt(0).performClick()
            settle(1500)
            it.findViewById<View>(R.id.bTickets).performClick()
        }
        val overlay = activity.findViewById<TextView>(R.id.bOverlay)
        // Before unlocking, the overlay is shown with the click-to-unlock text.
        assertTrue(overlay.isShown)
        assertEquals(activity.getString(R.string.click_to_unlock), overlay.text.toString())
        overlay.performClick()
        settle(500)
        // Confirms the unlock. After the wait the order must carry an activationDate, and the
        // overlay text must have changed.
        activity.findViewById<View>(R.id.bConfirm).performClick()
        settle(3000)
        assertEquals(R.id.ticketsFragment, activity.destination())
        assertNotNull(ViewModelProvider(activity.firstTicketPage())[TicketViewModel::class.java].order.value!!.activationDate)
        assertNotEquals(activity.getString(R.string.click_to_unlock), activity.findViewById<TextView>(R.id.bOverlay).text.toString())
        // The decoded code is the partner's own code, not an internal ticket number with a suffix.
        assertEquals("ESB-7788-0001", decode((activity.findViewById<ImageView>(R.id.qrImageView).drawable as BitmapDrawable).bitmap))
    }
}
