/*
 * Declares a contract for watching network connectivity as a flow of three status values.
 */
package com.sytebex.topview.util.connectivity

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {
    fun observe(): Flow<Status>

    enum class Status {
        AVAILABLE,
        UNAVAILABLE,
        LOST
    }
}
