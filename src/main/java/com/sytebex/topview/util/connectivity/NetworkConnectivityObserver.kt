/*
 * Turns Android connectivity callbacks into a flow of status values. Each collection builds a
 * callbackFlow that first emits a status based on whether an active network exists. It then
 * registers a callback for internet-capable Wi-Fi or cellular networks and unregisters it when the
 * collector stops. LOST is emitted only when hasConnection finds no Wi-Fi or cellular transport
 * left on the active network, and distinctUntilChanged drops repeated values.
 */
package com.sytebex.topview.util.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Singleton
class NetworkConnectivityObserver @Inject constructor(context: Context) :
    ConnectivityObserver {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observe(): Flow<ConnectivityObserver.Status> {
        return callbackFlow {

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // send suspends, so each callback launches it in the flow's producer scope
                    // rather than calling it directly from the callback.
                    launch { send(ConnectivityObserver.Status.AVAILABLE) }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // another transport may still be connected
                    if (!hasConnection()) {
                        launch { send(ConnectivityObserver.Status.LOST) }
                    }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    launch { send(ConnectivityObserver.Status.UNAVAILABLE) }
                }
            }

            try {
                val request = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build()

                // Emits a starting value before the callback is registered, so a collector gets a
                // status even if no callback ever fires; with no active network the first value is
                // UNAVAILABLE.
                if (connectivityManager.activeNetwork != null) {
                    launch { send(ConnectivityObserver.Status.AVAILABLE) }
                } else {
                    launch { send(ConnectivityObserver.Status.UNAVAILABLE) }
                }

                connectivityManager.registerNetworkCallback(request, callback)
                awaitClose {
                    connectivityManager.unregisterNetworkCallback(callback)
                }
            } catch (error: SecurityException) {
                Log.e(TAG, "observe: ", error)
                launch { send(ConnectivityObserver.Status.UNAVAILABLE) }
                // Keeps the flow open without emitting more, and there is no callback to
                // unregister on close.
                awaitClose()
            }
        }.distinctUntilChanged()
    }

    /**
     * A null active network or null capabilities yields false, which lets onLost send LOST.
     */
    private fun hasConnection(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    }

    companion object {
        private val TAG = NetworkConnectivityObserver::class.simpleName
    }
}
