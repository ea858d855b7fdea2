/*
 * Builds the BRCP repository by calling the Hilt provider functions directly instead of through
 * injection. It points the repository at a BackendServer started for each test on a free port and
 * published through the topview.backend property. The test reads tomorrow's NYSTATUE availability,
 * picks a full slot, and expects createReservation to return Resource.Error with the server's
 * reason.
 */
package com.sytebex.topview.network

import android.app.Application
import com.sytebex.topview.di.NetworkModule
import com.sytebex.topview.di.TopViewServiceModule
import com.sytebex.topview.network.brcp.BrcpProxyApi
import com.sytebex.topview.network.brcp.BrcpProxyRepository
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The BRCP client and repository as the Hilt modules build them, pointed at the local back-end replacement by topview.backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrcpProxyRepositoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var repo: BrcpProxyRepository

    @Before
    fun setUp() {
        // Port 0 lets the server choose a free port; baseUrl then gives the address to publish.
        server = BackendServer.start(0)
        // Set before any client is built in this method, and cleared in tearDown.
        System.setProperty("topview.backend", server.baseUrl())
        Paper.init(app)
        // Paper and Firebase are initialised on this application before the repository and its
        // dependencies are created.
        FirebaseApp.initializeApp(app)
        val api = TopViewServiceModule.provideBrcpProxyApi(NetworkModule.provideBrcpRetrofit(NetworkModule.provideOkHttpClient()))
        repo = TopViewServiceModule.provideBrcpProxyService(api, ResourceManagerImplementation(app), AppUtils())
    }

    @After
    fun tearDown() {
        // Cleared and stopped after each test, so the next test starts its own server and
        // property.
        System.clearProperty("topview.backend")
        server.stop()
    }

    @Test
    fun aFullSlotFailsTheReservationWithTheServersReason() = runBlocking {
        val device = AppUtils().deviceUniqueIdentifier
        val tickets = listOf(Ticket("NYC1001000010001", isAdult = true, status = null))
        val day = LocalDate.now(ZoneId.of("America/New_York")).plusDays(1).toString()
        val slots = repo.getAvailabilityForDateRange(device, day, day, tickets, "NYSTATUE", "timed").data!!
        // first throws if the back end offers no slot with zero seats on that day.
        val full = slots.first { it.availableSeats == 0 }

        val result = repo.createReservation(device, tickets, Tour(tourCode = "NYSTATUE", admissionType = "timed"), full)

        assertTrue(result is Resource.Error)
        // The message doubles as the assertion text, so a failure shows what the server returned.
        assertTrue(result.message!!, result.message!!.endsWith("is full"))
    }
}
