package com.sytebex.topview.util

import androidx.lifecycle.MutableLiveData

/** Hands the order number of a deep link (its "order" parameter) to the download screen. */
object DynamicLinks {
    val redemptionAuthCode = MutableLiveData<String?>()
}
