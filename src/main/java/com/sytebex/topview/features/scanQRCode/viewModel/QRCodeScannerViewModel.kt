package com.sytebex.topview.features.scanQRCode.viewModel

import androidx.lifecycle.ViewModel
import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel

/** Checks a scanned text with the same order-number rule as the download screen it goes back to. */
class QRCodeScannerViewModel : ViewModel() {

    fun isOrderNumberValid(text: String): Boolean =
        DownloadTicketsToAppViewModel.ORDER_NUMBER_FORMAT.matches(text)
}
