/*
 * Re-downloads ZIP packages for every stored ticket, at most once per 30-second window. The caller
 * passes in both use cases. Tickets come from the database use case, and each distinct package id
 * is passed in turn to the download use case.
 */
package com.sytebex.topview.usecases.brcp

import android.app.Application
import android.util.Log
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateZipFilesUseCase @Inject constructor() {

    companion object {
        private val TAG: String = UpdateZipFilesUseCase::class.java.simpleName

        private const val MIN_UPDATE_MILLIS: Long = 30000
        /**
         * Held in the companion object, so the throttle is shared by every caller in the process.
         */
        private var lastUpdateMillis: Long = 0
    }

    suspend operator fun invoke(
        application: Application,
        getAllTicketsFromDbBrcpUseCase: GetAllTicketsFromDbBrcpUseCase,
        downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase
    ) {
        val curTimeMillis: Long = System.currentTimeMillis()
        // The check uses <=, so a call exactly at the limit is still skipped. For example, with
        // the last run at 1000, a call at 31000 skips and a call at 31001 runs.
        if (curTimeMillis - lastUpdateMillis <= MIN_UPDATE_MILLIS) {
            Log.d(TAG, "ZIP file update skipped, too soon since last update.")
            return
        }
        // Stamped before any download, so a slow or failing run still blocks further runs for the
        // window.
        lastUpdateMillis = curTimeMillis

        Log.d(TAG, "ZIP file update started.")

        val ticketS: List<Ticket> = getAllTicketsFromDbBrcpUseCase()
        val ticketBrcpPackageIdList: MutableList<Int> = ArrayList()
        for (ticket in ticketS) {
            val packageId = ticket.packageId
            if (packageId != null) {
                ticketBrcpPackageIdList.add(packageId)
            }
        }
        // Tickets that share a package trigger only one download. For example, [5, 5, 7] becomes
        // [5, 7].
        val filteredList: List<Int> = ticketBrcpPackageIdList.distinct()
        for (packageId in filteredList) {
            downloadAndSaveZipUseCase(application, packageId)
        }

        Log.d(TAG, "ZIP file update ended.")
    }
}
