/*
 * Binds one tour row. It pushes the tour, its position, a button state and the connectivity flag
 * into the data-binding layout, and points the row, order and reserve taps at the listener. The
 * button state comes from calculateTourStatus, which checks either the external or the internal
 * ticket list depending on the tour kind. The icon comes from TourCategoryUtils, using the
 * category, a conflict flag supplied by the adapter, and whether the reservation status marks the
 * tour as finished. executePendingBindings runs last so the new values are applied at once rather
 * than on a later frame.
 */
package com.sytebex.topview.features.tours.adapters.orders

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemTourBinding
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.TourCategoryUtils

class TourViewHolder(
    viewLifecycleOwner: LifecycleOwner,
    private val binding: ItemTourBinding,
    private val tourListener: TourListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun onBind(
        tour: Tour,
        internalTickets: List<Ticket>,
        externalTickets: List<ExternalTicket>,
        noInternetConnection: Boolean,
        hasConflict: Boolean,
        position: Int
    ) {
        binding.tour = tour
        binding.position = position
        binding.buttonType = calculateTourStatus(
            tour,
            internalTickets,
            externalTickets
        )
        binding.noInternetConnection = noInternetConnection
        binding.btnOrder.setOnClickListener {
            tourListener.onTicketsClick(tour)
        }
        binding.root.setOnClickListener {
            tourListener.onTourItemClick(tour)
        }
        binding.btnReserve.setOnClickListener {
            tourListener.onReserveClick(tour)
        }
        // A null status counts as not used; only the exact strings "used" and "expired" match.
        val isTourUsed =
            (tour.reservationStatus ?: "") == "used" || (tour.reservationStatus ?: "") == "expired"
        // If category is null, toString() passes the text "null" on to TourCategoryUtils.
        onTicketBackgroundTint(tour.category.toString(), hasConflict, isTourUsed)
        binding.executePendingBindings()
    }

    enum class TourStatus {
        TICKET, RESERVATION, EXPIRED, DONE
    }

    // A tour that needs a reservation shows tickets once a ticket holds an uncancelled reservation for it
    private fun calculateTourStatus(
        tour: Tour,
        internalTickets: List<Ticket>,
        externalTickets: List<ExternalTicket>
    ): TourStatus {
        return when {
            // Comparing with false means that a null reservationRequired falls through to the
            // ticket checks; only an explicit false skips them.
            tour.reservationRequired == false -> TourStatus.TICKET
            tour.isExternalTour -> {
                // External tours consult only externalTickets. A ticket whose reservations list is
                // null never matches, because null == true is false. Example: a reservation with
                // the tour's code and an empty cancellationDate gives TICKET, but once
                // cancellationDate is set the tour returns to RESERVATION.
                val isReserved = externalTickets.any { ticket ->
                    ticket.reservations?.any { reservation ->
                        reservation.tourId == tour.tourCode && reservation.cancellationDate.isNullOrEmpty()
                    } == true
                }
                if (isReserved) {
                    TourStatus.TICKET
                } else {
                    TourStatus.RESERVATION
                }
            }

            else -> {
                // This applies the same matching rule to internalTickets only, so a reservation
                // held on an external ticket does not count here.
                val isReserved = internalTickets.any { ticket ->
                    ticket.reservations?.any { reservation ->
                        reservation.tourId == tour.tourCode && reservation.cancellationDate.isNullOrEmpty()
                    } == true
                }
                if (isReserved) {
                    TourStatus.TICKET
                } else {
                    TourStatus.RESERVATION
                }
            }
        }
    }

    private fun onTicketBackgroundTint(
        category: String,
        hasConflict: Boolean,
        isTourUsed: Boolean
    ) {
        binding.orderIcon.setImageResource(
            TourCategoryUtils.getDrawable(category, hasConflict, isTourUsed)
        )
    }
}
