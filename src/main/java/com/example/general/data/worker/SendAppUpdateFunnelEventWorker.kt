/*
 * Background job that reports an app-update funnel event once per build version. It compares the
 * stored processed version with the running build's version, then reuses or saves an
 * APP_UPDATE_SUCCESS action keyed by a timestamp. It asks for a retry while offline, and otherwise
 * sends the action through the funnel repository. The version is recorded after any send attempt,
 * and the saved action is removed only when sending succeeds.
 */
package com.example.general.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.config.ConnectionState
import model.EActionType as ActionType
import app.log.DebugLog
import app.config.ConfigProvider
import app.repository.ConnectivityRepository
import app.funnel.FunnelRepository
import app.tracking.TrackingAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SendAppUpdateFunnelEventWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val configRepository: ConfigProvider,
    private val funnelRepository: FunnelRepository,
    private val connectivityRepository: ConnectivityRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        val lastProcessedAppVersion = funnelRepository.getLastUpdateEventProcessedVersion()
        // Version code of the running build
        val curAppVersion = 236
        // Matching versions mean this build's event was already handled.
        if (lastProcessedAppVersion == curAppVersion) {
            DebugLog.logInfo("FunnelEventSenderWorker skip work - app has the same version")
            return@withContext Result.success()
        }
        DebugLog.logInfo("FunnelEventSenderWorker App updated - sending event")
        // Missing web params end the work without recording the version, so a later run checks
        // again.
        val webParams = funnelRepository.getLatestFunnelWebParams() ?: return@withContext Result.failure()
        val timeMs = System.currentTimeMillis()
        // Input timestamp, defaulting to now; the same value is used to find, save and remove the
        // action, so a retried run reuses what was saved earlier.
        val actionsTime = inputData.getLong("WORKER_DATA_UPDATE_TIMESTAMP", timeMs)
        val lastSavedAppUpdateAction = funnelRepository.getLastAction(actionsTime)
        // Reusing a matching action avoids saving a duplicate on retries.
        val appUpdateAction = if (lastSavedAppUpdateAction?.type == ActionType.APP_UPDATE_SUCCESS) {
            lastSavedAppUpdateAction
        } else {
            val trackingAction = TrackingAction(
                type = ActionType.APP_UPDATE_SUCCESS,
                timestamp = actionsTime
            )
            funnelRepository.saveFunnelAction(trackingAction)
            trackingAction
        }

        val connectionState = connectivityRepository.connectionState.first()
        // The saved action stays stored for the retried run.
        if (connectionState == ConnectionState.LOST) {
            return@withContext Result.retry()
        }

        val appConfig = configRepository.getConfig()
        val isSent = funnelRepository.sendTracking(appUpdateAction, webParams, appConfig, false)
        // The version is stored even after a failed send, so later runs on this build skip at the
        // version check.
        funnelRepository.saveLastUpdateEventProcessedVersion(curAppVersion)
        // The unsent action is left in storage.
        if (!isSent) {
            return@withContext Result.failure()
        }
        // Clear event as success
        funnelRepository.removeLastActionByTime(actionsTime)

        return@withContext Result.success()

    }
}
