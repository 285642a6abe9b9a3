/*
 * A successful reply whose body has result true gives true. Error responses, a null body or any
 * thrown exception give false.
 */
package app.sync

import app.network.FunnelEventRequest
import app.network.TrackingService

/** Sends funnel events to the tracking backend: true when it took them. */
class TrackingSender(private val service: TrackingService) {
    suspend fun send(request: FunnelEventRequest): Boolean =
        runCatching { service.sendEvent(request).let { it.isSuccessful && it.body()?.result == true } }.getOrDefault(false)
}

/** The tracking's config source; no member of it is called yet. */
class ConfigDao
