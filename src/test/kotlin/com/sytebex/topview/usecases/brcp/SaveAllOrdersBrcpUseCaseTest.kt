/*
 * Feeds SaveAllOrdersBrcpUseCase.invokeWithOrderUpdate with check-order-status answers over a
 * database seeded with one order, one BRCP ticket, one external ticket and tours of packages 7 and
 * 8, then checks the merged rows. The first test expects stored rows to be updated in place, with
 * fields the answer lacks kept. It also expects ticket numbers and orders that are not stored to
 * be skipped, and the stored external ticket id to survive while its other fields come from the
 * answer. The second test sends one tour per reservation case and checks the reservationStatus
 * each ends with. The stored tour GONE is missing from the expected result and package 8's tour
 * stays untouched, so the sent list replaces the stored tours of package 7 only.
 */
package com.sytebex.topview.usecases.brcp

import android.app.Application
import com.sytebex.topview.di.AppModule
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.OrderUpdate
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.TicketUpdate
import com.sytebex.topview.model.brcp.Usage
import com.sytebex.topview.room.AppDatabase
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The answers of check-order-status update the stored orders, tickets, tours and external tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveAllOrdersBrcpUseCaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private val orderId = "NYC300300003"
    private val ticketNumber = "NYC3003000030001"
    /**
     * Expiration far ahead with a -04:00 offset; tours use it by default so that they count as
     * unexpired.
     */
    private val future = "2099-06-30T23:59:59.000-04:00"

    @Before
    fun setUp() = runBlocking {
        Paper.init(app)
        db = AppModule.provideAppDatabase(app)
        // server and n1 below are set only in this seed, and the first test expects both to
        // survive the update.
        db.brcpOrderDao().insertAllOrders(listOf(Order(server = "nyc", orderId = orderId, packageId = 7, email = "old@example.com")))
        db.brcpTicketDao().insertAllTickets(listOf(Ticket(ticketNumber, n1 = 11, status = "ACTIVE", packageId = 7)))
        // The stored external ticket has local id uuid-1, while the answer sends id from-server
        // for the same ticket number. The expected row keeps uuid-1 with the answer's code,
        // formats, tour codes and usage, and single() shows that no second row was added.
        db.brcpExternalTicketDao().insertAllExternalTickets(listOf(ExternalTicket("uuid-1", ticketNumber, "OLD", availableCodeFormats = listOf("QR"))))
        db.tourDao().insertAllTours(listOf(Tour(tourCode = "GONE", packageId = 7), Tour(tourCode = "OTHER", packageId = 8)))
    }

    @After
    fun tearDown() = db.close()

    private fun useCase() = SaveAllOrdersBrcpUseCase(db.brcpOrderDao(), db.brcpTicketDao(), db.tourDao(), db.brcpExternalTicketDao())

    private fun update(tickets: List<TicketUpdate>, tours: List<Tour> = emptyList()) = OrderUpdate(
        orderId = orderId, packageId = 7, email = "new@example.com", activationDate = "2099-06-01T10:00:00.000-04:00",
        tickets = tickets, tours = tours,
        externalTickets = listOf(ExternalTicket("from-server", ticketNumber, "NEW", availableCodeFormats = listOf("QR", "PDF"), associatedTourCodes = listOf(101), usage = listOf(Usage("EXT"))))
    )

    @Test
    fun updatesStoredRowsInPlaceAndFindsExternalTicketsByOrderId() = runBlocking(Dispatchers.IO) {
        val reservation = Reservation(tourId = "HOHO", startDate = "2099-06-02T10:00:00.000-04:00")
        // Ticket NYC3003000039999 and order NYC300300009 are not stored. The single() below and
        // the assertNull at the end expect neither to be created.
        useCase().invokeWithOrderUpdate(listOf(update(listOf(
            TicketUpdate(ticketNumber, isAdult = false, status = "EXPIRED", reservations = listOf(reservation)),
            TicketUpdate("NYC3003000039999", status = "ACTIVE")
        )), OrderUpdate(orderId = "NYC300300009", email = "x@example.com")))

        val order = db.brcpOrderDao().getOrderById(orderId)!!
        assertEquals(listOf("nyc", "new@example.com", "2099-06-01T10:00:00.000-04:00"), listOf(order.server, order.email, order.activationDate))
        val ticket = db.brcpTicketDao().getAllTicketsForOrderId(orderId).single()
        assertEquals(listOf<Any?>(false, "EXPIRED", listOf(reservation), 11), listOf(ticket.isAdult, ticket.status, ticket.reservations, ticket.n1))
        // External tickets are stored by ticket number, yet
        // LoadExternalTicketsUseCase.allForOrderId is expected to find this one by the order id.
        val external = LoadExternalTicketsUseCase(db.brcpExternalTicketDao()).allForOrderId(orderId).single()
        assertEquals(listOf<Any?>("uuid-1", "NEW", "EXT", listOf("QR", "PDF"), listOf(101)),
            listOf(external.id, external.code, external.usage?.single()?.tourId, external.availableCodeFormats, external.associatedTourCodes))
        assertNull(db.brcpOrderDao().getOrderById("NYC300300009"))
    }

    @Test
    fun computesTheReservationStatusOfEachTourOfThePackage() = runBlocking(Dispatchers.IO) {
        fun tour(code: String, expires: String? = future, required: Boolean = true, singleEntry: Boolean = false) =
            Tour(tourCode = code, orderExpirationDate = expires, reservationRequired = required, isSingleEntry = singleEntry)
        fun reservation(tour: String, cancelled: String? = null) = Reservation(tourId = tour, startDate = "2099-06-02T10:00:00.000-04:00", cancellationDate = cancelled)
        // Ticket 0001 has a usage on USED, a live reservation on BOOKED and a cancelled one on
        // CANCELLED. Ticket 9999 reserves UNSTORED but is not stored, so its reservation is
        // expected to count for nothing.
        val tickets = listOf(
            TicketUpdate(ticketNumber, status = "ACTIVE", usage = listOf(Usage("USED")),
                reservations = listOf(reservation("USED"), reservation("BOOKED"), reservation("CANCELLED", "2099-06-01T09:00:00.000-04:00"))),
            TicketUpdate("NYC3003000039999", status = "ACTIVE", reservations = listOf(reservation("UNSTORED")))
        )
        // Expected outcomes: a past expiration gives expired, and so does no expiration at all,
        // unlike orders, where none means active. A tour that needs no reservation gives tickets.
        // A required tour with no live reservation, whether OPEN, UNSTORED or CANCELLED, gives
        // reservation. A single-entry tour with a usage gives used, and a live reservation gives
        // tickets.
        val tours = listOf(
            tour("PAST", expires = "2001-01-01T00:00:00.000-04:00"), tour("NOEXPIRY", expires = null), tour("FREE", required = false),
            tour("OPEN"), tour("UNSTORED"), tour("USED", singleEntry = true), tour("BOOKED"), tour("CANCELLED")
        )

        useCase().invokeWithOrderUpdate(listOf(update(tickets, tours)))

        // Keys combine package and tour code because the same tour code may be stored under
        // several packages. OTHER of package 8 keeps a null status.
        val states = db.tourDao().getAllTours().associate { "${it.packageId}:${it.tourCode}" to it.reservationStatus }
        assertEquals(mapOf(
            "8:OTHER" to null, "7:PAST" to "expired", "7:NOEXPIRY" to "expired", "7:FREE" to "tickets", "7:OPEN" to "reservation",
            "7:UNSTORED" to "reservation", "7:USED" to "used", "7:BOOKED" to "tickets", "7:CANCELLED" to "reservation"
        ), states)
    }
}
