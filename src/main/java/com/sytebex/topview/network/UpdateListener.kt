package com.sytebex.topview.network

/**
 * Single-method callback, writable as a lambda, signalling that an update is needed.
 */
fun interface UpdateListener {
    fun onUpdateNeeded()
}
