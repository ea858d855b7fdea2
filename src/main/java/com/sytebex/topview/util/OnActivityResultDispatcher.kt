package com.sytebex.topview.util

import android.content.Intent

/** An activity that hands its activity results on to the receivers registered with it. */
interface OnActivityResultDispatcher {
    fun registerReceiver(receiver: OnActivityResultReceiver)
    fun unregisterReceiver(receiver: OnActivityResultReceiver)
}

interface OnActivityResultReceiver {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
