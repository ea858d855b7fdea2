/*
 * Sends a date-range availability request for a tour to BrcpProxyRepository, with the device id,
 * tickets and admission type. It returns the repository's Resource of availability slots. The
 * dates are plain strings, so their format is whatever the repository expects. invoke is a suspend
 * function but not an operator.
 */
package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAvailabilityForDateRangeUseCase @Inject constructor(private val brcpProxyRepository: BrcpProxyRepository) {
    /**
     * Every argument is forwarded to the repository unchanged.
     */
    suspend fun invoke(deviceID:String, startDate: String, endDate: String, tickets: List<Ticket>, tourId: String, admission_type: String): Resource<List<Availability>> {
        return brcpProxyRepository.getAvailabilityForDateRange(deviceID, startDate, endDate, tickets, tourId, admission_type)    }

}
