/*
 * Records funnel events in the action store and drains that store to the tracking backend. track
 * writes an action. sendActions is started once and runs for the app's life: it sends each stored
 * action with the device id, the config's application id and the latest site parameters, and
 * deletes it only after the backend accepts it. A side coroutine copies every value published on
 * configRepo into the store, so later sends read it. loadLaunchResult turns a prepared config into
 * a one-item flow.
 */
package app.analytics

import app.config.AppConfig
import app.config.LaunchKind
import app.config.LaunchResult
import app.jobs.TrackingEvent
import app.network.FunnelEventRequest
import app.sync.ConfigDao
import app.sync.TrackingSender
import app.validation.UrlValidator
import com.example.data.models.FunnelActionDTO
import com.example.data.models.FunnelWebParamsDTO
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import sync.ActionDao

/**
 * Funnel tracking and the launch's result: app events are recorded in the funnel store, sent to
 * the tracking backend and removed once it took them.
 */
class AnalyticsTracker(
    private val trackingSender: TrackingSender,
    private val actionDao: ActionDao,
    private val configDao: ConfigDao,
    private val deviceIdentity: DeviceIdentity,
) {
    /** The site's funnel parameters as the cookie sync finds them. */
    val configRepo = FunnelParams()

    class FunnelParams {
        // replay = 1 gives a late collector the newest parameters, not only values published after
        // it starts.
        val funnelParams = MutableSharedFlow<FunnelWebParamsDTO>(replay = 1)
    }

    suspend fun track(event: TrackingEvent) {
        actionDao.saveFunnelAction(FunnelActionDTO(0, event.type, System.currentTimeMillis()))
    }

    /** Sends one action with the site's parameters; true when the backend took it. */
    suspend fun send(action: FunnelActionDTO, params: FunnelWebParamsDTO?, config: AppConfig?): Boolean =
        trackingSender.send(
            FunnelEventRequest(
                action.actionType.name, action.time, config?.applicationId, deviceIdentity.getOrCreateDeviceId(),
                params?.host, params?.userId, params?.ysUserId, params?.siteRef,
            ),
        )

    /** Runs for the app's life: each stored action is sent, then removed; the site's params are kept. */
    suspend fun sendActions(config: suspend () -> AppConfig?) {
        // coroutineScope keeps the call suspended until both the params collector and the action
        // collection end.
        coroutineScope {
            launch { configRepo.funnelParams.collect { actionDao.saveLatestFunnelWebParams(it) } }
            // APP_UPDATE_SUCCESS actions are never sent and so stay in the store, and an action
            // the backend refused stays stored as well.
            actionDao.getActionsStream().collect { action ->
                if (action.actionType != model.EActionType.APP_UPDATE_SUCCESS &&
                    send(action, actionDao.getLatestFunnelWebParams(), config())
                ) {
                    // Deletion by id happens only after a successful send.
                    actionDao.removeFunnelActionById(action.id)
                }
            }
        }
    }

    /** A prepared config with a usable start URL is an organic return to it; else an error. */
    fun loadLaunchResult(config: AppConfig): Flow<LaunchResult> = flow {
        // Example: a config whose url passes UrlValidator gives code "organic_return", and one
        // that fails gives "error", with the same url and token either way.
        val kind = if (UrlValidator.isValid(config.url)) LaunchKind.ORGANIC_RETURN else LaunchKind.ERROR
        emit(LaunchResult(code = kind.code, link = config.url, token = config.token))
    }
}
