/*
 * Writes one external ticket to the local store as a partial update keyed by its associated ticket
 * number, using the same field mapping and Gson serialisation as the batch order update.
 */
package com.sytebex.topview.usecases.brcp

import com.google.gson.Gson
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.room.ExternalTicketDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateExternalTicketsUseCase @Inject constructor(
    private val externalTicketDao: ExternalTicketDao
) {
    /**
     * A null associatedTicketNumber becomes an empty string. availableCodeFormats and
     * associatedTourCodes are passed as null when absent, while reservations and usage are always
     * serialised to JSON.
     */
    suspend fun updatePartial(externalTicket: ExternalTicket) {
        externalTicketDao.updatePartial(
            associatedTicketNumber = externalTicket.associatedTicketNumber.orEmpty(),
            code = externalTicket.code,
            isAdult = externalTicket.isAdult,
            startDate = externalTicket.startDate,
            endDate = externalTicket.endDate,
            availableCodeFormats = externalTicket.availableCodeFormats?.let { Gson().toJson(it) },
            associatedTourCodes = externalTicket.associatedTourCodes?.let { Gson().toJson(it) },
            reservations = Gson().toJson(externalTicket.reservations),
            usage = Gson().toJson(externalTicket.usage)
        )
    }
}
