package com.sytebex.topview.features.loader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The activity's full-screen overlay: loading, error or success, with its message. */
class LoadingScreenViewModel : ViewModel() {

    companion object {
        const val RESULT_SHOWN_MILLIS = 2_000L
    }

    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val isSuccess = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()

    /** Shows [message] as an error, and returns once it has been shown and hidden again. */
    suspend fun setErrorResponse(message: String) {
        isLoading.value = false
        this.message.value = message
        isError.value = true
        delay(RESULT_SHOWN_MILLIS)
        isError.value = false
    }

    fun setSuccessResponse() {
        isLoading.value = false
        isSuccess.value = true
        viewModelScope.launch {
            delay(RESULT_SHOWN_MILLIS)
            isSuccess.value = false
        }
    }
}
