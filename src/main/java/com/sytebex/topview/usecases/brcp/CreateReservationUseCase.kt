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
     * Every argument, nulls included, goes straight to the repository. The result may itself be
     * null, so callers must check before reading it.
     */
    suspend fun invoke(deviceId:String?, guestTickets: List<Ticket>?, tourModel: Tour?, availabilityTimeSlot: Availability?): Resource<CreateReservationResponse>?{
        return brcpProxyRepository.createReservation(deviceId,guestTickets,tourModel,availabilityTimeSlot)
    }

}
