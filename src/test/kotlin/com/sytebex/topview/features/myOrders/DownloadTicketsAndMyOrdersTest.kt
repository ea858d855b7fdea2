/*
 * Drives MainActivity by clicks and waits in milliseconds. An order number is typed and submitted,
 * its tickets are all selected and downloaded, and back must return to the download screen. My
 * orders must then list the order with a bitmap image, and a click on its row must open its tours.
 * A second test starts from a link whose order parameter must fill the order field.
 */
package com.sytebex.topview.features.myOrders

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.HostRunner
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.destination
import com.sytebex.topview.dynamicLinkIntent
import com.sytebex.topview.settle
import com.sytebex.topview.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Download tickets (by order number, or from a link that carries one) and My orders, through MainActivity, its navigation
 * and the back-end replacement that HostRunner starts.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DownloadTicketsAndMyOrdersTest {
    @Test
    fun downloadsAnOrderNumberThenMyOrdersListsItWithItsImage() {
        val activity = startMainActivity()
        activity.findViewById<View>(R.id.downloadTickets).performClick()
        settle(300)
        // The typed TV-1001 comes back as order NYC100100001, so the number shown is the order id
        // from the back end, not the text typed.
        activity.findViewById<TextView>(R.id.etOrderId).text = "TV-1001"
        // The submit step is the click on the field itself, made after its text is set.
        activity.findViewById<View>(R.id.etOrderId).performClick()
        settle(1500)
        assertEquals("Order NYC100100001", activity.findViewById<TextView>(R.id.tvOrderId).text.toString())
        activity.findViewById<View>(R.id.tvSelectAll).performClick()
        // All tickets are selected before Download is pressed.
        activity.findViewById<View>(R.id.btnDownload).performClick()
        settle(3000)
        assertEquals(R.id.startDateCalendarFragment, activity.destination())
        // Back from the next screen stays on the download screen.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1500)
        assertEquals(R.id.downloadTicketsToAppDetailsFragment, activity.destination())

        activity.findViewById<View>(R.id.item_my_orders).performClick()
        settle(1500)
        // Child 1, the second view the list holds, is taken as this order's row; if the list puts
        // a different number of views first, this index points at the wrong row.
        val row = activity.findViewById<RecyclerView>(R.id.ordersRecyclerView).getChildAt(1)
        assertEquals("Order NYC100100001", row.findViewById<TextView>(R.id.tvOrderId).text.toString())
        // The image view must hold a BitmapDrawable, so the order's image must have been loaded
        // into it.
        assertTrue(row.findViewById<ImageView>(R.id.imageView).drawable is BitmapDrawable)
        row.performClick()
        settle(1500)
        assertEquals(R.id.toursFragment, activity.destination())
    }

    @Test
    fun aLinkWithAnOrderOpensTheDownloadScreenFilledIn() {
        // The activity is built from the link intent itself, not through startMainActivity, so the
        // order TV-2002 arrives at creation.
        val activity = Robolectric.buildActivity(MainActivity::class.java, dynamicLinkIntent("https://tours.example/redeem?order=TV-2002")).setup().get()
        settle(500)
        assertEquals(R.id.downloadTicketsToAppFragment, activity.destination())
        assertEquals("TV-2002", activity.findViewById<TextView>(R.id.etOrderId).text.toString())
    }
}
