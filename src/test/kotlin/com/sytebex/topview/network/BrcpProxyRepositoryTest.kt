package com.sytebex.topview.network

import android.app.Application
import android.os.Looper
import com.sytebex.topview.di.NetworkModule
import com.sytebex.topview.di.TopViewServiceModule
import com.sytebex.topview.model.brcp.requests.ProxyRequest
import com.sytebex.topview.network.brcp.BrcpProxyApi
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.interceptors.UpdateInterceptor
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.ResourceManagerImplementation
import com.google.firebase.FirebaseApp
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.Resource
import io.paperdb.Paper
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The BRCP client and repository as the Hilt modules build them, pointed at the local back-end replacement by topview.backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrcpProxyRepositoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var api: BrcpProxyApi
    private lateinit var repo: BrcpProxyRepository

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("topview.backend", server.baseUrl())
        Paper.init(app)
        FirebaseApp.initializeApp(app)
        api = TopViewServiceModule.provideBrcpProxyApi(NetworkModule.provideBrcpRetrofit(NetworkModule.provideOkHttpClient()))
        repo = TopViewServiceModule.provideBrcpProxyService(api, ResourceManagerImplementation(app), AppUtils())
    }

    @After
    fun tearDown() {
        System.clearProperty("topview.backend")
        server.stop()
    }

    @Test
    fun aFullSlotFailsTheReservationWithTheServersReason() = runBlocking {
        val device = AppUtils().deviceUniqueIdentifier
        val tickets = listOf(Ticket("NYC1001000010001", isAdult = true, status = null))
        val day = LocalDate.now(ZoneId.of("America/New_York")).plusDays(1).toString()
        val slots = repo.getAvailabilityForDateRange(device, day, day, tickets, "NYSTATUE", "timed").data!!
        val full = slots.first { it.availableSeats == 0 }

        val result = repo.createReservation(device, tickets, Tour(tourCode = "NYSTATUE", admissionType = "timed"), full)

        assertTrue(result is Resource.Error)
        assertTrue(result.message!!, result.message!!.endsWith("is full"))
    }

    @Test
    fun redeemsTheTicketsOfAnOrderNumber() = runBlocking {
        val status = repo.redeemOrderStatus("tv-1001")
        val numbers = status.data!!.availableTickets!!.map { it.ticketNumber!! }

        val order = repo.redeemTickets(AppUtils().deviceUniqueIdentifier, numbers)

        assertEquals("NYC100100001", order.data!!.orderId)
        assertEquals(numbers, order.data!!.tickets!!.map { it.ticketNumber })
        assertEquals(3, order.data!!.tours!!.size)
        assertTrue(repo.redeemOrderStatus("TV-1001").data!!.availableTickets!!.isEmpty())
    }

    @Test
    fun anUpgradeRequiredAnswerRaisesTheUpdateFlag() = runBlocking {
        server.setForceUpdate(true)

        assertFalse(BaseRepository().convert { api.redeemOrderStatus(proxyRequest("TV-1001")) }.successful)

        val until = System.currentTimeMillis() + 5000
        while (UpdateInterceptor.isUpdateNeeded.value != true && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, UpdateInterceptor.isUpdateNeeded.value)
    }

    @Test
    fun anErrorBodyIsMappedToItsCodeAndDescription() = runBlocking {
        val response = BaseRepository().convert { api.redeemOrderStatus(proxyRequest("TV-9999")) }

        assertFalse(response.successful)
        assertEquals("Not Found", response.message)
        assertEquals("order-not-found", response.error!!.code)
        assertEquals("No order found for order number TV-9999", response.error!!.description)
    }

    private fun proxyRequest(authCode: String) = ProxyRequest("app", "Android", "device", "2.0.184", authCode = authCode)
}
