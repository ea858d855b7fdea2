/*
 * Binds one ticket row, for either a Ticket or an ExternalTicket: a type label, the ticket number
 * in parentheses and a checkbox state. A click flips the checkbox in place and reports the ticket
 * to AvailableTicketListener, as removed if it was checked and as selected otherwise. The
 * adapter's selected lists are not changed here.
 */
package com.sytebex.topview.features.confirmReservationTickets.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemAvailableTicketBinding
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket

class AvailableTicketsViewHolder(
    private val binding: ItemAvailableTicketBinding,
    private val availableTicketListener: AvailableTicketListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ticket: Ticket, isSelected: Boolean) {
        // Only isAdult == true gives Adult; false or null gives Kid, so sequence number 2 with
        // null isAdult shows Kid 2.
        val adultOrKid = if (ticket.isAdult == true) "Adult ${ticket.sequenceNumber}"
        else "Kid ${ticket.sequenceNumber}"
        val ticketIdString = "(${ticket.ticketNumber})"
        binding.ticketType.text = adultOrKid
        binding.ticketId.text = ticketIdString
        binding.checkbox.isChecked = isSelected
        // The listener is set again on each bind; otherwise a recycled holder would report the
        // ticket it was previously bound to.
        binding.root.setOnClickListener {
            if (binding.checkbox.isChecked) {
                binding.checkbox.isChecked = false
                availableTicketListener.onTicketRemoved(ticket)
            } else {
                binding.checkbox.isChecked = true
                availableTicketListener.onTicketSelected(ticket)
            }
        }
    }

    fun bind(ticket: ExternalTicket, isSelected: Boolean) {
        // External tickets show no sequence number, only Adult or Kid.
        val adultOrKid = if (ticket.isAdult) "Adult" else "Kid"
        val ticketIdString = "(${ticket.associatedTicketNumber})"

        binding.ticketType.text = adultOrKid
        binding.ticketId.text = ticketIdString
        binding.checkbox.isChecked = isSelected
        binding.root.setOnClickListener {
            if (binding.checkbox.isChecked) {
                binding.checkbox.isChecked = false
                availableTicketListener.onTicketRemoved(ticket)
            } else {
                binding.checkbox.isChecked = true
                availableTicketListener.onTicketSelected(ticket)
            }
        }
    }
}
