/*
 * Migrates pending legacy tickets into the newer order, tour and ticket tables by asking the proxy
 * repository for the current state of their orders. For each returned order it stores the order,
 * its tours and its enriched tickets. It then marks the matching legacy rows as migrated and
 * downloads the package zip. Progress goes into one shared LiveData that all instances write to.
 * Any failed check ends the run early, and whatever was written before that point stays in place.
 */
package com.sytebex.topview.usecases.brcp

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import com.sytebex.topview.room.BrcpTicketDao
import com.sytebex.topview.room.OrderDao
import com.sytebex.topview.room.TicketDao
import com.sytebex.topview.room.TourDao
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.AppUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MigrateLegacyTicketsUseCase @Inject constructor(
    val repo: BrcpProxyRepository,
    val ticketDao: BrcpTicketDao,
    val orderDao: OrderDao,
    val legacyTicketDao: TicketDao,
    val tourDao: TourDao
) {

    companion object {
        private const val TAG = "MigrateLegacyTicketsUseCase"
        /**
         * Starts at PENDING and is shared by every caller, so observers see only the latest status
         * from whichever run posted last.
         */
        val status = MutableLiveData(Status.PENDING)
    }

    suspend operator fun invoke(application: Application, appUtils: AppUtils, downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase) {
        publishStatus(Status.STARTED, "Starting...")
        val legacyTickets = legacyTicketDao.getPendingLegacyTickets()
        if (legacyTickets.isEmpty()) { publishStatus(Status.SUCCESS, "No tickets to migrate."); return }
        val ordersMap = legacyTickets.groupBy { it.orderId }
        val deviceId = appUtils.deviceUniqueIdentifier
        // Legacy tickets with a null orderId are dropped here and never queried, so their auth
        // codes can later be reported as missing.
        val orderIds = ordersMap.keys.toList().distinct().filterNotNull()
        val statusResult = repo.checkOrderStatus(deviceId, orderIds)
        val orders = statusResult.data?.orders
        if (orders.isNullOrEmpty()) { publishStatus(Status.ERROR, "Order status response was null or blank."); return }
        for (orderUpdate in orders) {
            val mapped = orderUpdate.mapToOrder()
            val tickets = mapped.tickets
            val tours = mapped.tours
            val packageId = mapped.packageId
            // Ends the whole run, so orders handled in earlier iterations stay stored while later
            // ones are skipped.
            if (tickets.isNullOrEmpty()) { publishStatus(Status.ERROR, "One of the orders did not contain any tickets!"); return }
            if (tours.isNullOrEmpty()) { publishStatus(Status.ERROR, "One of the orders did not contain any tours!"); return }
            if (packageId == null) { publishStatus(Status.ERROR, "One of the orders did not contain a package id!"); return }
            val ticketsWithExpiryDate = tickets.map { ticket ->
                val existingLegacyTicket = legacyTickets.firstOrNull { it.authCode == ticket.ticketNumber }
                ticket.copy(
                    n1 = existingLegacyTicket?.n1,
                    n2 = existingLegacyTicket?.n2,
                    sequenceNumber = existingLegacyTicket?.sequenceNumber,
                    packageId = mapped.packageId,
                    packageName = mapped.packageName,
                    packageCategory = mapped.packageCategory,
                )
            }
            val toursWithPackageId = tours.map { tour -> tour.copy(packageId = packageId) }
            // Writes the order, tours and tickets first and flags the legacy rows after them, so a
            // row is marked migrated only once its replacements exist.
            orderDao.insertAllOrders(listOf(mapped))
            tourDao.insertAllTours(toursWithPackageId)
            ticketDao.insertAllTickets(ticketsWithExpiryDate)
            val updatedTicketIds = ticketsWithExpiryDate.map { it.ticketNumber }
            val oldTicketsToUpdate = legacyTickets.filter { it.authCode in updatedTicketIds }
            val updatedOldTickets = oldTicketsToUpdate.map { it.copy(migrated = true) }
            legacyTicketDao.insertAllTickets(updatedOldTickets)
            downloadAndSaveZipUseCase.invoke(application, packageId)
        }
        // Reads ticket numbers from the raw response rather than from the mapped order.
        val updatedTicketIds = orders.flatMap { orderUpdate ->
            orderUpdate.tickets?.map { it.ticketNumber } ?: emptyList()
        }
        // For example, legacy codes A, B and C against response tickets A and B give [C] and an
        // ERROR, even though A and B were already migrated.
        val missingTicketIds = legacyTickets.mapNotNull { it.authCode }.filter { it !in updatedTicketIds }
        if (missingTicketIds.isNotEmpty()) { publishStatus(Status.ERROR, "Missing ticket ids: ${missingTicketIds}"); return }
        publishStatus(Status.SUCCESS, "All operations and checks completed successfully!")
    }

    private fun publishStatus(newStatus: Status, logMessage: String) {
        // postValue delivers the value on the main thread later, so several quick calls may reach
        // observers as only the last value.
        status.postValue(newStatus)
        Log.d(TAG, "Status: $newStatus - $logMessage")
    }

    enum class Status { PENDING, STARTED, ERROR, SUCCESS }
}
