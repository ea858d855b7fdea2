package com.sytebex.topview.features.webView

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.sytebex.topview.HostRunner
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.features.webView.ui.WebViewFragment
import com.sytebex.topview.model.Ticket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WebTabsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("topview.backend", server.baseUrl())
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun webTabsLoadTheirPagesAndTheLiveMapSendsEachLegacyTicketsLocationOnceGranted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = activity.supportFragmentManager.findFragmentById(R.id.fcv_web) as WebViewFragment
        Thread { web.dao.insertAllTickets(listOf(Ticket(1, "CFA-1", orderCategory = "CFA", packageType = "SINGLE"), Ticket(2, "CFA-2", orderCategory = "CFA", packageType = "SINGLE"))) }
            .apply { start(); join() }
        fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
        fun loadedUrl() = shadowOf(activity.findViewById<WebView>(R.id.webviewView)).lastLoadedUrl

        activity.findViewById<View>(R.id.item_explore).performClick()
        assertEquals(listOf(true, false), listOf(shown(R.id.fcv_web), shown(R.id.fcv_navigation)))
        assertEquals("https://cfa.tours.example/explore/?webview=WEBVIEW_KEY", loadedUrl())

        activity.findViewById<View>(R.id.item_live_map).performClick()
        assertEquals(listOf(false, true), listOf(shown(R.id.fcv_web), shown(R.id.txt_permission_location_live_map)))
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(listOf(true, false), listOf(shown(R.id.fcv_web), shown(R.id.txt_permission_location_live_map)))
        assertEquals("https://qa.tours.example/livemap/?webview=WEBVIEW_KEY", loadedUrl())

        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.75; longitude = -73.99 })
        // Until both arrive, then a little longer: a second send would show up.
        var end = System.currentTimeMillis() + 4000
        while (System.currentTimeMillis() < end) {
            if (server.savedLocations().size == 2 && end - System.currentTimeMillis() > 500) end = System.currentTimeMillis() + 500
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(listOf("CFA-1", "CFA-2"), server.savedLocations().map { it["ticketNumber"].asString }.sorted())
        assertEquals(listOf("LiveMap", "LiveMap"), server.savedLocations().map { it["method"].asString })

        activity.findViewById<View>(R.id.item_my_orders).performClick()
        assertEquals(listOf(false, true), listOf(shown(R.id.fcv_web), shown(R.id.fcv_navigation)))
    }
}
