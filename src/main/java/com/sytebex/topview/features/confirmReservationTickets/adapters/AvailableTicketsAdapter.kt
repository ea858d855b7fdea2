/*
 * Lists a reservation's tickets as checkable rows, drawn from externalTickets when isExternalTour
 * is true and from internalTickets otherwise. Each row's checked state comes from the two selected
 * lists, matched by equality through contains. Clicking a row in AvailableTicketsViewHolder only
 * notifies availableTicketListener, while clearAllSelectedTickets and selectAllTickets change the
 * lists here and redraw. Set isExternalTour before assigning the ticket lists, because only the
 * list setters redraw.
 */
package com.sytebex.topview.features.confirmReservationTickets.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemAvailableTicketBinding
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket

class AvailableTicketsAdapter(private val availableTicketListener: AvailableTicketListener) :
    RecyclerView.Adapter<AvailableTicketsViewHolder>() {

    /**
     * These lists are mutable and public, so code outside the adapter can add or remove
     * selections; rows show such changes only after a redraw.
     */
    val selectedInternalTickets = mutableListOf<Ticket>()
    val selectedExternalTickets = mutableListOf<ExternalTicket>()
    var isExternalTour = false
    var internalTickets = listOf<Ticket>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var externalTickets = listOf<ExternalTicket>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AvailableTicketsViewHolder =
        AvailableTicketsViewHolder(
            ItemAvailableTicketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            availableTicketListener
        )

    override fun onBindViewHolder(
        holder: AvailableTicketsViewHolder,
        position: Int
    ) {
        if (isExternalTour) {
            val ticket = externalTickets[position]
            holder.bind(ticket, selectedExternalTickets.contains(ticket))
        } else {
            val ticket = internalTickets[position]
            holder.bind(ticket, selectedInternalTickets.contains(ticket))
        }
    }

    override fun getItemCount(): Int =
        if (isExternalTour) externalTickets.size else internalTickets.size

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllSelectedTickets() {
        selectedInternalTickets.clear()
        selectedExternalTickets.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAllTickets() {
        if (isExternalTour) {
            // filterNot skips tickets that are already selected, so calling this twice adds no
            // duplicates.
            selectedExternalTickets.addAll(externalTickets.filterNot { it in selectedExternalTickets })
        } else {
            selectedInternalTickets.addAll(internalTickets.filterNot { it in selectedInternalTickets })
        }
        notifyDataSetChanged()
    }

    /**
     * Both the size check and the set check are needed. Selected [t1, t2, t2] against tickets [t1,
     * t2] has equal sets but sizes 3 and 2, so the result is false. An empty ticket list with
     * nothing selected gives true.
     */
    fun areAllTicketsSelected(): Boolean {
        return if (isExternalTour) {
            selectedExternalTickets.size == externalTickets.size &&
                    selectedExternalTickets.toSet() == externalTickets.toSet()
        } else {
            selectedInternalTickets.size == internalTickets.size &&
                    selectedInternalTickets.toSet() == internalTickets.toSet() }
    }
}
