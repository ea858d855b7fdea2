package com.sytebex.topview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.AppUtils

/** Each time the app comes to the foreground, refreshes the QR refresh rates and the active orders (both throttled). */
class AppLifecycleListener(brcpUseCases: BrcpUseCases, appUtils: AppUtils) : DefaultLifecycleObserver {

    private val baseViewModel = BaseViewModel(brcpUseCases, appUtils)

    override fun onStart(owner: LifecycleOwner) {
        baseViewModel.updateQrRefreshRates()
        baseViewModel.updateOrdersData()
    }
}
