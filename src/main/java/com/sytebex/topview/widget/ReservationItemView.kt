/*
 * Shows one reservation, picked by index from a shared ticket-selection view model, and lets the
 * user choose among its tickets. initWith stores the view model and index, then observes the
 * reservations and the selected ticket ids so that any change rebuilds the ticket rows through
 * repopulate. It needs the view to already sit in a tree with a lifecycle owner, otherwise nothing
 * is observed and the view stays empty. Row clicks and the select-all and clear-all buttons write
 * back to the view model and switch the buttons' visibility directly.
 */
package com.sytebex.topview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationItemViewBinding
import com.sytebex.topview.databinding.ReservationItemViewTicketBinding
import com.sytebex.topview.databinding.ReservationItemViewTicketSingleBinding
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.Utils

class ReservationItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : RelativeLayout(context, attr) {
    private val binding =
        ReservationItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: ReservationTicketSelectionViewModel? = null
    private var reservationIndex: Int = 0

    fun initWith(
        viewModel: ReservationTicketSelectionViewModel,
        index: Int
    ) {
        this.reservationIndex = index
        this.viewModel = viewModel

        // Before the view is attached this is null, so the index and view model are kept but no
        // observer is registered.
        val owner = findViewTreeLifecycleOwner() ?: return

        viewModel.reservations.observe(
            owner,
            { repopulate() }
        )

        viewModel.selectedTicketIds.observe(
            owner
        ) { repopulate() }
    }

    private fun repopulate() {
        val viewModel = viewModel ?: return
        // Returns without drawing when the list is not loaded yet or the index is past its end.
        val reservation = viewModel.reservations.value?.getOrNull(reservationIndex) ?: return

        binding.tvReservationDateAndTime.text = reservation.startDate?.let {
            resources.getString(
                R.string.format_reserved_for_,
                Utils.formatDate(it, Const.UI_DATE_FORMAT_MID)
            )
        } ?: context.getString(R.string.not_reserved)

        // Rows are rebuilt from scratch on every change, so the old rows and their click listeners
        // are dropped first.
        binding.llTickets.removeAllViews()

        // For example, three reservations of one ticket each still get the selectable list.
        val reservationCount = viewModel.reservations.value?.size ?: 0
        val ticketCount = reservation.tickets.size

        // Only a single reservation holding a single ticket falls through to the plain layout. One
        // reservation with two tickets still gets the selectable list.
        if (reservationCount > 1 || ticketCount > 1) {
            // list selectable tickets with select all / clear all when there is more than one reservation or ticket
            reservation.tickets.mapIndexed { ticketIndex, reservationTicket ->
                ReservationItemViewTicketBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llTickets,
                    true
                )
                    .also {
                        it.ticket = reservationTicket
                        // Evaluates to null rather than false while the selected ids have not
                        // loaded.
                        it.checked =
                            viewModel.selectedTicketIds.value?.contains(reservationTicket.ticketId)
                    }
                    .root
                    .setOnClickListener {
                        viewModel.toggleReservationTicket(reservationIndex, ticketIndex)

                        // The buttons switch only at the two extremes, so a partial selection
                        // leaves whichever button was last shown.
                        when {
                            viewModel.allTicketsSelected(reservationIndex) -> {
                                binding.bSelectAll.visibility = View.GONE
                                binding.bClearAll.visibility = View.VISIBLE
                            }
                            viewModel.noTicketsSelected(reservationIndex) -> {
                                binding.bSelectAll.visibility = View.VISIBLE
                                binding.bClearAll.visibility = View.GONE
                            }
                        }
                    }
            }

            binding.bSelectAll.setOnClickListener {
                viewModel.selectAllTickets(reservationIndex)
                binding.bSelectAll.visibility = View.GONE
                binding.bClearAll.visibility = View.VISIBLE
            }

            binding.bClearAll.setOnClickListener {
                viewModel.clearAllTickets(reservationIndex)
                binding.bSelectAll.visibility = View.VISIBLE
                binding.bClearAll.visibility = View.GONE
            }

        } else {

            val singleTicketBinding = ReservationItemViewTicketSingleBinding.inflate(
                LayoutInflater.from(context),
                binding.llTickets,
                true
            )
            // getOrNull leaves the row unbound when the reservation has no tickets, instead of
            // throwing.
            singleTicketBinding.ticket = reservation.tickets.getOrNull(0)
            binding.bSelectAll.visibility = View.GONE
        }

    }
}
