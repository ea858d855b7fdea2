/*
 * Receives ticket check and uncheck events, with separate overloads for internal Ticket rows and
 * for ExternalTicket rows of external tours.
 */
package com.sytebex.topview.features.confirmReservationTickets.adapters

import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket

interface AvailableTicketListener {
    fun onTicketSelected(ticket: Ticket)
    fun onTicketRemoved(ticket: Ticket)
    fun onTicketSelected(ticket: ExternalTicket)
    fun onTicketRemoved(ticket: ExternalTicket)
}
