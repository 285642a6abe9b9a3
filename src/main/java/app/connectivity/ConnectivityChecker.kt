/*
 * Passes the check straight to the repository with no caching, so each call asks again.
 */
package app.connectivity

import app.repository.ConnectivityRepository

/** What the lost-network screen checks: the device's connectivity. */
class ConnectivityChecker(private val connectivity: ConnectivityRepository) {
    fun isConnected(): Boolean = connectivity.isConnected()
}
