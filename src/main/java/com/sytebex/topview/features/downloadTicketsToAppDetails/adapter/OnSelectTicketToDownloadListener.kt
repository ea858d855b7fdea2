package com.sytebex.topview.features.downloadTicketsToAppDetails.adapter

import com.sytebex.topview.model.AvailableTicket

/** Told when a ticket's checkbox is tapped in the download list. */
interface OnSelectTicketToDownloadListener {
    fun onClick(ticket: AvailableTicket)
}
