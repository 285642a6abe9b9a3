package app.sync

import app.network.TrackingService

/** Sends funnel events to the tracking backend; no member of it is called yet. */
class TrackingSender(private val service: TrackingService)

/** The tracking's config source; no member of it is called yet. */
class ConfigDao
