/*
 * Records whether the server asked for an app update, judged from each response passing through. A
 * shared LiveData flag turns true on status 426 and false on any other code, so the next ordinary
 * response clears it; responses pass on unchanged.
 */
package com.sytebex.topview.network.interceptors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response

object UpdateInterceptor : Interceptor {
  
  private val _isUpdateNeeded = MutableLiveData(false)
  val isUpdateNeeded: LiveData<Boolean>
    get() = _isUpdateNeeded
  
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)
    when (response.code) {
      // 426 Upgrade Required: the server asks for a newer app version
      426 -> {
        GlobalScope.launch {
          withContext(Dispatchers.Main) {
            // Pending posts collapse, so observers see only the latest value.
            _isUpdateNeeded.postValue(true)
          }
        }
      }
      else -> {
        GlobalScope.launch {
          withContext(Dispatchers.Main) {
            _isUpdateNeeded.postValue(false)
          }
        }
      }
    }
    return response
  }
}
