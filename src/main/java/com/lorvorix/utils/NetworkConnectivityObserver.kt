package com.lorvorix.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports whether the device has a network with internet access, once or as a stream of changes.
 */
class NetworkConnectivityObserver(private val context: Context) {

    enum class Status {
        Available, Unavailable, Losing
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val currentConnectivityStatus: Status
        @JvmName("currentConnectivityStatusValue") get() = getCurrentConnectivityStatus()

    fun getCurrentConnectivityStatus(): Status {
        return if (isNetworkAvailable(context)) Status.Available else Status.Unavailable
    }

    /**
     * Emits each change of the default network while collected; the callback is removed when the
     * collector stops.
     */
    fun observe(): Flow<Status> {
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(Status.Available)
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    trySend(Status.Losing)
                }

                override fun onLost(network: Network) {
                    trySend(Status.Unavailable)
                }

                override fun onUnavailable() {
                    trySend(Status.Unavailable)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
    }

    companion object {
        fun isNetworkAvailable(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
