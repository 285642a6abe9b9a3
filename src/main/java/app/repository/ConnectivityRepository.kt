/*
 * Reports connectivity as a cold flow. Each collector registers its own default-network callback,
 * receives the current state first and unregisters when it stops collecting. distinctUntilChanged
 * drops repeats, so two onAvailable calls in a row reach the collector once.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.config.ConnectionState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The device's connectivity from ConnectivityManager: the state now, then each change. */
class ConnectivityRepository(context: Context) {
    /**
     * Throws at construction if no ConnectivityManager is available.
     */
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!

    /**
     * A connection counts if either the active network's capabilities or the deprecated
     * NetworkInfo reports one.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean =
        manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true ||
            manager.activeNetworkInfo?.isConnected == true

    val connectionState: Flow<ConnectionState> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(ConnectionState.CONNECTED)
            }

            override fun onLost(network: Network) {
                // Losing one network can leave another active, so the state is checked again
                // instead of assuming LOST.
                trySend(if (isConnected()) ConnectionState.CONNECTED else ConnectionState.LOST)
            }
        }
        // Sent before the callback is registered, so a collector gets a value even if no callback
        // ever fires.
        trySend(if (isConnected()) ConnectionState.CONNECTED else ConnectionState.LOST)
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
