package app.tracking

import model.EActionType

/** A funnel action as the funnel repository keeps it. */
data class TrackingAction(val type: EActionType, val timestamp: Long)
