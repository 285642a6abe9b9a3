package app.analytics

import app.sync.ConfigDao
import app.sync.TrackingSender
import sync.ActionDao

/** Funnel tracking: records app events and sends them; no member of it is called yet. */
class AnalyticsTracker(
    private val trackingSender: TrackingSender,
    private val actionDao: ActionDao,
    private val configDao: ConfigDao,
    private val deviceIdentity: DeviceIdentity,
)
