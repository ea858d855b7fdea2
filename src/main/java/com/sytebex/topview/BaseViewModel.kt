/*
 * Runs two background refreshes in viewModelScope, each throttled to at most one network pass per
 * 30 seconds by a millisecond timestamp stored in the Paper book. Both methods read their own key,
 * compare it with the current time, and then call use cases from BrcpUseCases with the device
 * identifier from AppUtils. The order refresh writes its timestamp only after a successful save.
 */
package com.sytebex.topview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import io.paperdb.Paper
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class BaseViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val appUtils: AppUtils
)  : ViewModel() {

    fun updateQrRefreshRates() {
        viewModelScope.launch(){
            val lastCallTime = Paper.book().read<Long>("last_qr_refresh_rate")
            // Proceeds when no time is stored or the stored time plus 30 s is strictly before now.
            // For example, if the last call was at 10:00:00, a call at 10:00:20 or at exactly
            // 10:00:30 is skipped, and one at 10:00:31 runs.
            if ((lastCallTime == null || DateTime(lastCallTime).plusSeconds(30)
                    .compareTo(DateTime()) < 0)
            ) {
                val qrCodeRefreshRatesUseCase =
                    brcpUseCases.qrCodeRefreshRatesUseCase
                qrCodeRefreshRatesUseCase.getAndSaveQRRefreshRates(
                    appUtils.deviceUniqueIdentifier
                )
            }
        }

    }

    fun updateOrdersData() {
        viewModelScope.launch {
            val lastCallTime = Paper.book().read<Long>("last_order_data_refresh")
            if ((lastCallTime == null || DateTime(lastCallTime).plusSeconds(30)
                    .compareTo(DateTime()) < 0)
            ) {

                val loadAllActiveOrdersUseCase = brcpUseCases.loadAllActiveOrdersUseCase
                val activeOrders = loadAllActiveOrdersUseCase()
                // With no active orders, nothing is sent and no timestamp is written.
                if(activeOrders.isNotEmpty()) {

                    val checkOrderStatusBrcpUseCase =
                        brcpUseCases.checkOrderStatusBrcpUseCase
                    val updatedOrdersResponse = checkOrderStatusBrcpUseCase(
                        appUtils.deviceUniqueIdentifier, activeOrders
                    )
                    // Any result other than Success is ignored, so the timestamp stays unchanged
                    // and the next call retries at once.
                    when (updatedOrdersResponse) {
                        is Resource.Success -> {
                            val updatedOrders = updatedOrdersResponse.data?.orders
                            if (updatedOrders != null) {
                                val saveAllOrdersBrcpUseCase =
                                    brcpUseCases.saveAllOrdersBrcpUseCase
                                saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(updatedOrders)
                                // The time is stamped only after the save, so a failed request or
                                // null order list is never throttled.
                                Paper.book().write("last_order_data_refresh", DateTime().millis)
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }

    }
}
