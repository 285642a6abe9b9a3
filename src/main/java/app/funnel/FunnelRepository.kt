/*
 * Wraps the action store for the funnel. It maps stored actions to TrackingAction and back, and
 * sends them through the tracker. Every store call needs a non-null actionDao, and without one the
 * first use throws IllegalArgumentException.
 */
package app.funnel

import app.analytics.AnalyticsTracker
import app.config.AppConfig
import app.tracking.TrackingAction
import com.example.data.models.FunnelActionDTO
import com.example.data.models.FunnelWebParamsDTO
import sync.ActionDao

/** The funnel: its stored actions and flags (ActionDao) and their sending (the tracker). */
class FunnelRepository(val tracker: Any, private val actionDao: ActionDao? = null) {
    /**
     * dao is a getter, so the null check runs on every access rather than at construction.
     */
    private val dao get() = requireNotNull(actionDao)

    suspend fun getLastUpdateEventProcessedVersion(): Int? = dao.getLastUpdateEventProcessedVersion()

    suspend fun saveLastUpdateEventProcessedVersion(version: Int) = dao.saveLastUpdateEventProcessedVersion(version)

    suspend fun getLatestFunnelWebParams(): FunnelWebParamsDTO? = dao.getLatestFunnelWebParams()

    /**
     * Only the type and time of the stored action are carried over.
     */
    suspend fun getLastAction(time: Long): TrackingAction? = dao.getLastActionByTime(time)?.let { TrackingAction(it.actionType, it.time) }

    suspend fun saveFunnelAction(action: TrackingAction) = dao.saveFunnelAction(FunnelActionDTO(0, action.type, action.timestamp))

    suspend fun removeLastActionByTime(time: Long) = dao.removeLastActionByTime(time)

    /**
     * The tracker is cast to AnalyticsTracker on each send, so any other type throws
     * ClassCastException.
     */
    suspend fun sendTracking(action: TrackingAction, params: FunnelWebParamsDTO, config: AppConfig?, retry: Boolean): Boolean =
        (tracker as AnalyticsTracker).send(FunnelActionDTO(0, action.type, action.timestamp), params, config)
}
