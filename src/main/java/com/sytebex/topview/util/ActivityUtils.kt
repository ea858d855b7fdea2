/*
 * Registers a callback for a single activity result on an Activity that must implement
 * OnActivityResultDispatcher. Otherwise it throws. The receiver unregisters itself right after
 * forwarding the first result.
 */
package com.sytebex.topview.util

import android.app.Activity
import android.content.Intent

inline fun Activity.registerOneTimeOnActivityResultListener(
  crossinline callback: (Int, Int, Intent?) -> Any?) {
  val dispatcher = this as? OnActivityResultDispatcher ?: throw IllegalStateException()
  dispatcher.registerReceiver(object : OnActivityResultReceiver {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      callback(requestCode, resultCode, data)
      dispatcher.unregisterReceiver(this)
    }
  })
}
