/*
 * Asks BrcpProxyRepository for the rescheduling fees of a reservation and returns its Resource of
 * fee items. AppUtils reaches it as a call argument rather than by injection. Inside invoke, the
 * parameter named AppUtils hides the class name. selectedDate is a Long and passes on unchanged.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.requests.ReservationRescheduleFeeRequest
import com.sytebex.topview.model.brcp.responses.RescheduleFeesResponseItem
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetReservationReschedulingFeesUseCase @Inject constructor(val repo: BrcpProxyRepository) {
    /**
     * repo is a public val, so code holding this use case can also reach the repository directly.
     */
    suspend operator fun invoke(AppUtils: AppUtils, guestTickets: List<ReservationRescheduleFeeRequest.TicketId>, tour_code: String, selectedDate: Long, admission_type: String): Resource<List<RescheduleFeesResponseItem>> {
        // Only the utilities' device identifier is used. Other arguments pass through unchanged.
        return repo.reservationRescheduleFees(AppUtils.deviceUniqueIdentifier,guestTickets,tour_code,selectedDate,admission_type)
    }


}
