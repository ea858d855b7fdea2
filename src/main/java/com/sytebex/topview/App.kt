/*
 * Initializes the application once per process: it stores itself in a shared static, sets up Paper
 * storage and crash reporting, and registers the card-entry background handler and a process
 * lifecycle observer. Database maintenance runs in a background coroutine: legacy ticket
 * migration, then cleanup, then loading the rewrite rules.
 */
package com.sytebex.topview

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytebex.topview.model.RewriteRule
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.MigrateLegacyTicketsUseCase
import com.sytebex.topview.usecases.db.CleanUpLastMonthDatabaseUseCase
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.CardEntryBackgroundHandler

import dagger.hilt.android.HiltAndroidApp

import io.paperdb.Paper

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import sqip.CardEntry

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var brcpUseCases: BrcpUseCases

    @Inject
    lateinit var downloadAndSaveZipUseCase: DownloadAndSaveZipUseCase

    @Inject
    lateinit var cleanUpLastMonthDatabaseUseCase: CleanUpLastMonthDatabaseUseCase

    @Inject
    lateinit var migrateLegacyTicketsUseCase: MigrateLegacyTicketsUseCase

    companion object {
        lateinit var lastInstance: App

        /**
         * Stays null until the coroutine in performDbMaintenance has parsed the raw JSON, so
         * readers must handle null early in startup.
         */
        var rewritableTickets: Map<String, RewriteRule>? =
            null

    }

    override fun onCreate() {
        // Set before super.onCreate(), but the injected fields are only filled inside
        // super.onCreate(), so the steps below must run after it.
        lastInstance = this
        super.onCreate()
        Paper.init(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        //migrate legacy tickets, clean up old data and load the rewritable tickets
        performDbMaintenance()

        setupSquareInAppPurchases()

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener(brcpUseCases,appUtils))

    }

    private fun setupSquareInAppPurchases() {
        CardEntry.setCardNonceBackgroundHandler(CardEntryBackgroundHandler())

    }

    private fun performDbMaintenance() {
        // These steps run one after another in a single coroutine, so cleanup starts only after
        // migration returns.
        GlobalScope.launch {
            migrateLegacyTicketsUseCase.invoke(this@App,appUtils,downloadAndSaveZipUseCase)

            cleanUpLastMonthDatabaseUseCase.invoke()

           val jsonStr = resources.openRawResource(R.raw.rewritable_tickets).bufferedReader().use { it.readText() }
            // The TypeToken keeps the generic map type, so Gson builds RewriteRule values rather
            // than plain maps.
            val type = object : TypeToken<HashMap<String, RewriteRule>>() {}.type
           rewritableTickets = Gson().fromJson(jsonStr, type)
        }
    }
}
