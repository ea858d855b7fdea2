package com.sytebex.topview.features.webView.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of the embedded web page: a failed load, and the request to show the tours. */
class WebViewViewModel : ViewModel() {

    val hasConnectionError = MutableLiveData(false)

    val shouldLoadTours = MutableLiveData(false)
}
