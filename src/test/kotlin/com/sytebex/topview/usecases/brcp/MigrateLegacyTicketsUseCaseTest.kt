/*
 * Runs MigrateLegacyTicketsUseCase over three legacy rows in a Robolectric database and checks
 * what reaches the BRCP tables. Two hand-written fakes stand in for the network: a
 * BrcpProxyRepository that answers every check-order-status call with one fixed OrderUpdate, and a
 * media repository whose download always fails. setUp stores the rows, and migrate builds the
 * fakes, runs the use case and drains the main looper. Each test then reads the shared lists
 * askedOrderIds and zips, the tables and the class-level status. With tours in the answer, the run
 * is expected to succeed; with none, it is expected to end in ERROR with nothing saved and nothing
 * flagged.
 */
package com.sytebex.topview.usecases.brcp

import android.app.Application
import android.os.Looper
import com.sytebex.topview.di.AppModule
import com.sytebex.topview.model.RedeemOrderStatusData
import com.sytebex.topview.model.Ticket
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.OrderUpdate
import com.sytebex.topview.model.brcp.TicketUpdate
import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.CheckOrderStatusResponse
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.network.media.TopViewMediaRepository
import com.sytebex.topview.room.AppDatabase
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pending legacy tickets become BRCP orders, tours and tickets, and are flagged as migrated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrateLegacyTicketsUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    /**
     * This is a list, so every id of every call is recorded. The expected single entry therefore
     * means the two tickets of one order lead to one lookup with one id. It also means the third
     * row is never asked about.
     */
    private val askedOrderIds = mutableListOf<String>()
    /**
     * These are the zip numbers handed to the failing download, recorded as text.
     */
    private val zips = mutableListOf<String>()

    @Before
    fun setUp() = runBlocking(Dispatchers.IO) {
        // Paper books cannot be used before Paper.init has a context, so it is set up before each
        // test.
        Paper.init(app)
        db = AppModule.provideAppDatabase(app)
        // Rows 1 and 2 share order NYC300300003, the first 12 characters of their auth codes, and
        // carry n1 values 11 and 22. Row 3 belongs to another order and has pickupHolder 0 instead
        // of 1; it is expected to stay unasked and unflagged.
        db.ticketDao().insertAllTickets(listOf(
            legacy(1, "NYC3003000030001", n1 = 11, sequence = 1), legacy(2, "NYC3003000030002", n1 = 22, sequence = 2),
            legacy(3, "LDN4004000040001", n1 = 33, sequence = 1).copy(pickupHolder = 0)
        ))
    }

    @After
    fun tearDown() = db.close()

    /**
     * Derives orderId as the first 12 characters of the auth code and n2 as n1 + 1. For example,
     * n1 11 gives n2 12, which the migrated ticket is expected to keep.
     */
    private fun legacy(id: Int, authCode: String, n1: Int, sequence: Int) =
        Ticket(id, authCode, authCode.take(12), n1, n1 + 1, sequence, pickupAvailable = 0, pickupHolder = 1, packageType = "SINGLE")

    private fun migrate(answer: OrderUpdate) {
        val repo = object : BrcpProxyRepository {
            override suspend fun checkOrderStatus(device: String, orderIds: List<String>): Resource<CheckOrderStatusResponse> {
                askedOrderIds += orderIds
                return Resource.Success(CheckOrderStatusResponse(mutableListOf(answer)))
            }
            override suspend fun getQrCodeRefreshIntervals(device: String) = TODO()
            override suspend fun getAvailabilityForDateRange(device: String, startDate: String, endDate: String, tickets: List<com.sytebex.topview.model.brcp.Ticket>, tourId: String, admissionType: String) = TODO()
            override suspend fun checkoutReservation(device: String, transactionId: String, paymentToken: String?, total: Double?, verificationToken: String?) = TODO()
            override suspend fun cancelReservation(ticketIds: List<String>, tourCode: String) = TODO()
            override suspend fun reservationRescheduleFees(device: String, ticketIds: List<ReservationRescheduleFeeRequest.TicketId>, tourCode: String, timeslotMillis: Long, admissionType: String) = TODO()
            override suspend fun createReservation(device: String, tickets: List<com.sytebex.topview.model.brcp.Ticket>, tour: Tour, availability: Availability) = TODO()
            override suspend fun updateOrder(orderId: String, email: String?, preferredActivationDate: String?) = TODO()
            override suspend fun activateOrder(orderId: String) = TODO()
            override suspend fun redeemOrderStatus(authCode: String): Resource<RedeemOrderStatusData> = TODO()
            override suspend fun redeemTickets(device: String, ticketNumbers: List<String>) = TODO()
            override suspend fun getTermsAndConditions(orderId: String) = TODO()
        }
        val zipUseCase = DownloadAndSaveZipUseCase(object : TopViewMediaRepository {
            // Every download answers Resource.Error after recording its zip number. This lets the
            // test see that a download was requested without any files being written.
            override suspend fun downloadZipFile(zipNumber: String) = Resource.Error<okhttp3.ResponseBody>("offline").also { zips += zipNumber }
        })
        runBlocking(Dispatchers.IO) {
            // The use case runs against the DAOs of the same database that the checks read
            // afterwards.
            MigrateLegacyTicketsUseCase(repo, db.brcpTicketDao(), db.brcpOrderDao(), db.ticketDao(), db.tourDao())(app, AppUtils(), zipUseCase)
        }
        // This runs any tasks still queued on Robolectric's paused main looper, so work delivered
        // through it is done before status and tables are checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The fixed answer gives package 7 with its name and category, ticket 0001 as an adult and
     * 0002 as not. The tour list is the only part the two tests vary.
     */
    private fun order(tours: List<Tour>) = OrderUpdate(
        orderId = "NYC300300003", packageId = 7, packageName = "City Pass", packageCategory = "CFA", tours = tours,
        tickets = listOf(TicketUpdate("NYC3003000030001", isAdult = true, status = "ACTIVE"), TicketUpdate("NYC3003000030002", isAdult = false, status = "ACTIVE"))
    )

    @Test
    fun movesThePendingTicketsIntoTheBrcpTables() {
        migrate(order(listOf(Tour(tourCode = "HOHO"))))
        runBlocking(Dispatchers.IO) { checkMigrated() }
    }

    private suspend fun checkMigrated() {
        assertEquals(listOf("NYC300300003"), askedOrderIds)
        // status is read from the class, not from an instance, so its value is shared by every
        // instance of the use case.
        assertEquals(MigrateLegacyTicketsUseCase.Status.SUCCESS, MigrateLegacyTicketsUseCase.status.value)
        assertEquals(7, db.brcpOrderDao().getOrderById("NYC300300003")?.packageId)
        assertEquals(listOf("HOHO"), db.tourDao().getToursByPackageId(7).map { it.tourCode })
        val tickets = db.brcpTicketDao().getAllTicketsForOrderId("NYC300300003").sortedBy { it.ticketNumber }
        // Each migrated ticket keeps n1, n2 and sequence from its legacy row, takes package id,
        // name and category from the order, and takes isAdult from the matching TicketUpdate. For
        // example, ticket 0001 gives 11, 12, 1, 7, the package name, CFA and true.
        assertEquals(listOf(listOf<Any?>(11, 12, 1, 7, "City Pass", "CFA", true), listOf<Any?>(22, 23, 2, 7, "City Pass", "CFA", false)),
            tickets.map { listOf(it.n1, it.n2, it.sequenceNumber, it.packageId, it.packageName, it.packageCategory, it.isAdult) })
        // The flag is read by its column name wasMigrated through raw SQL, as 0 or 1. The entity
        // exposes it as migrated.
        assertEquals(mapOf(1 to true, 2 to true, 3 to false), db.query("SELECT id, wasMigrated FROM ticket_table", null).use { c ->
            List(c.count) { c.moveToNext(); c.getInt(0) to (c.getInt(1) == 1) }.toMap() })
        // One download is attempted for package 7. It fails, yet the status above is SUCCESS, so a
        // failed ZIP download does not fail the migration.
        assertEquals(listOf("7"), zips)
    }

    @Test
    fun anOrderWithoutToursStopsTheRunBeforeAnythingIsSaved() {
        migrate(order(emptyList()))
        runBlocking(Dispatchers.IO) { checkNothingSaved() }
    }

    private suspend fun checkNothingSaved() {
        assertEquals(MigrateLegacyTicketsUseCase.Status.ERROR, MigrateLegacyTicketsUseCase.status.value)
        // An answer without tours must leave no active BRCP order, no BRCP ticket and no legacy
        // row flagged as migrated.
        assertTrue(db.brcpOrderDao().getAllActiveOrders().isEmpty() && db.brcpTicketDao().getAllTickets().isEmpty())
        assertTrue(db.ticketDao().getPendingLegacyTickets().none { it.migrated })
    }
}
