/*
 * Works out, for one order and one tour, which tickets hold an active reservation, which of those
 * were already used on the tour, and how many adults and kids still lack one. invoke loads tickets
 * and the order from the two DAOs and splits the tickets by reservation. It checks the unused
 * reserved ones against the order's validity window and groups the rest by start date through
 * groupByTimeSlot and extractTimeSlot.
 */
package com.sytebex.topview.usecases.brcp

import android.text.TextUtils
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.LocalDate

@Singleton
class CheckReservationStatusUseCase @Inject constructor(
    private val dao: BrcpTicketDao,
    private val orderDao: OrderDao
) {

    data class ReservationStatus(
        val hasReservations: Boolean,
        val timeSlots: List<TimeSlot>,
        val ticketsWithConflicts: List<Ticket>,
        val scannedTickets: List<Ticket>,
        val leftOverKids: Int,
        val leftOverAdults: Int
    ) {
        /**
         * True only when every ticket of the order has an active reservation for the tour.
         */
        val hasAllReservations: Boolean
            get() = leftOverAdults + leftOverKids == 0
    }

    data class TimeSlot(
        val date: String,
        val numOfAdults: Int,
        val numOfKids: Int,
        val actionRequired: Boolean = false
    )

    suspend operator fun invoke(orderId: String?, tourId: String?): ReservationStatus {
        val tickets = dao.getAllTicketsForOrderId(orderId)

        val order = orderDao.getOrderById(orderId)
        /**
         * A reservation counts only if it is for this tour and has a null or empty
         * cancellationDate; tickets with null reservations land in the other group.
         */
        val ticketsWithReservationForTour = tickets.filter {it.reservations?.any { r-> r.tourId == tourId && r.cancellationDate.isNullOrEmpty() } == true}
        val ticketsWithoutReservationForTour = tickets.filter { t-> t !in ticketsWithReservationForTour}
        /**
         * Scanned tickets are a subset of the reserved ones, so a usage without a reservation is
         * ignored.
         */
        val ticketsWithUsagesForTour =
            ticketsWithReservationForTour.filter { it.usage?.any { u -> u.tourId == tourId } == true }

        /**
         * A null isAdult counts as an adult: unreserved tickets with isAdult true, null and false
         * give 2 adults and 1 kid.
         */
        val leftOverAdults =
            ticketsWithoutReservationForTour.filter { it.isAdult != false }.size
        val leftOverKids =
            ticketsWithoutReservationForTour.filter { it.isAdult == false }.size


        /**
         * Only reserved tickets not yet used are checked, so scanned tickets never become
         * conflicts; with no order, no ticket is treated as conflicting.
         */
        val ticketsWithConflicts =
            if (order != null) filterTicketsWithConflicts(
                ticketsWithReservationForTour.subtract(ticketsWithUsagesForTour.toSet()).toList(),
                order
            ) else emptyList()

        val remainingTickets = ticketsWithReservationForTour
            .toSet()
            .subtract(ticketsWithConflicts.toSet())
            .toList()

        val timeSlots = groupByTimeSlot(remainingTickets, tourId)
        return ReservationStatus(
            ticketsWithReservationForTour.isNotEmpty(),
            timeSlots,
            ticketsWithConflicts,
            ticketsWithUsagesForTour,
            leftOverKids,
            leftOverAdults
        )
    }

    private fun groupByTimeSlot(ticketsWithReservationForTour: List<Ticket>, tourId: String?): List<TimeSlot> {

        // Takes each ticket's first active reservation for the tour; start dates match as exact
        // strings, in order of first appearance.
        val uniqueTimeSlots = ticketsWithReservationForTour.mapNotNull { it.reservations?.find { r -> r.tourId == tourId && r.cancellationDate.isNullOrEmpty() }?.startDate }.distinct()

        return uniqueTimeSlots.map { date ->
            extractTimeSlot(ticketsWithReservationForTour, date, tourId)
        }
    }

    private fun extractTimeSlot(ticketsWithReservationForTour: List<Ticket>, date: String, tourId: String?): TimeSlot {
        // A ticket is matched by any of its active reservations on this date, not only the one
        // groupByTimeSlot picked.
        val ticketsWithReservationForTime = ticketsWithReservationForTour.filter { it.reservations?.any { r-> r.tourId  == tourId && r.startDate == date && r.cancellationDate.isNullOrEmpty() } == true }

        val numOfAdults =
            ticketsWithReservationForTime.filter { it.isAdult != false }.size
        val numOfKids =
            ticketsWithReservationForTime.filter { it.isAdult == false }.size

        return TimeSlot(date, numOfAdults, numOfKids)
    }

    // Collects tickets having a reservation that starts outside the order's validity period.
    private fun filterTicketsWithConflicts(
        ticketsWithReservationForTour: List<Ticket>,
        order: Order
    ): List<Ticket> {
        val activationDate =
            Utils.convertToDateTime(order.activationDate)
        val preferredActivationDate =
            Utils.convertToDateTime(order.preferredActivationDate)
        val expirationDate =
            Utils.convertToDateTime(order.expirationDate)
        val list = ArrayList<Ticket>()
        for (t in ticketsWithReservationForTour) {
                t.reservations?.forEach { r ->
                    if (r.tourId != null) {
                        val startdate = DateTime(r.startDate)
                        var outsideOfOrder = false
                        // With an activation date, the window runs from activation through
                        // expiration, both ends inclusive.
                        if (activationDate != null) {
                            if (startdate.compareTo(activationDate) < 0 ||
                                startdate.compareTo(expirationDate) > 0
                            ) {
                                outsideOfOrder = true
                            }
                        } else if (preferredActivationDate != null) {
                            // packageValidity is read as hours and turned into whole days: "72"
                            // ends three days after the preferred activation, "30" after one day,
                            // and null or empty becomes "0", so the end equals the preferred
                            // activation.
                            val pvd = order.packageValidity?.takeIf { it.isNotEmpty() } ?: "0"
                            val endDate =
                                if (TextUtils.isDigitsOnly(pvd) && pvd != "24") 
                                    DateTime(preferredActivationDate).plusDays(pvd.toInt() / 24)
                                else 
                                    DateTime(
                                        preferredActivationDate
                                    ).plusDays(1).withHourOfDay(3)
                            
                            // The start is compared by calendar day, so an earlier hour on the
                            // preferred day still passes, while the end check uses full date and
                            // time.
                            if (LocalDate(startdate).compareTo(
                                    LocalDate(
                                        preferredActivationDate
                                    )
                                ) < 0 ||   startdate.compareTo(endDate) > 0)
                                outsideOfOrder = true
                        } else {
                            // With neither date set, every reservation that has a tourId marks its
                            // ticket as conflicting.
                            outsideOfOrder = true
                        }

                        // The membership check stops a ticket from being added twice when several
                        // of its reservations fall outside the window.
                        if (outsideOfOrder && t !in list) list.add(t)
                    
                }
            }
        }

        return list
    }
}
