package com.sytebex.topview.features.downloadtickets.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The order number typed, scanned or received through a link, and its format check. */
class DownloadTicketsToAppViewModel : ViewModel() {

    companion object {
        /**
         * Capital letters and digits, in groups joined by single dashes, as the field upper-cases
         * what is typed: "TV-1001" and "NYC100100001" pass, "tv-1001", "TV--1" and "" don't.
         */
        val ORDER_NUMBER_FORMAT = Regex("[A-Z0-9]+(-[A-Z0-9]+)*")
    }

    val orderId = MutableLiveData<String?>()

    fun isOrderNumberValid(orderId: String?): Boolean =
        orderId != null && ORDER_NUMBER_FORMAT.matches(orderId)
}
