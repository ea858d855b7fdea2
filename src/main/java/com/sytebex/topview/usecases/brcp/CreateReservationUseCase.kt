/*
 * Checks that the device id, guest tickets, tour and availability slot are all present, then
 * passes them unchanged to BrcpProxyRepository's reservation call. It hands back that call's
 * Resource as is, and it is shared as one injected singleton.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateReservationUseCase @Inject constructor(private val brcpProxyRepository: BrcpProxyRepository) {
    /**
     * A missing argument gives null and no request, so callers must check the result before
     * reading it.
     */
    suspend fun invoke(deviceId:String?, guestTickets: List<Ticket>?, tourModel: Tour?, availabilityTimeSlot: Availability?): Resource<CreateReservationResponse>?{
        if (deviceId == null || guestTickets == null || tourModel == null || availabilityTimeSlot == null) return null
        // The null checks above let Kotlin smart-cast the nullable parameters to the non-null
        // types that the repository takes.
        return brcpProxyRepository.createReservation(deviceId,guestTickets,tourModel,availabilityTimeSlot)
    }

}
