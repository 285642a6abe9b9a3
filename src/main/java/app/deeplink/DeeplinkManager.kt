package app.deeplink

import app.repository.ConnectivityRepository

/** What the lost-network screen checks: the device's connectivity. */
class DeeplinkManager(private val connectivity: ConnectivityRepository) {
    fun isConnected(): Boolean = connectivity.isConnected()
}
