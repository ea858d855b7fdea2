/*
 * Sends the ticket numbers to redeem under TicketNumbers, together with the inherited app fields.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class RedeemTicketsRequest(
    device: String,
    @SerializedName("TicketNumbers")
    val ticketNumbers: List<String>
) : BaseBrcpRequest(device = device)
