/*
 * Startup work run on the application scope. It enqueues a one-time update-event worker under a
 * unique name, stamped with the current time. It starts the banned-domain upload in a child
 * coroutine and then runs the funnel sender in the current one. Each part catches and logs only
 * its own failure, so one failing part does not stop the others.
 */
package startupwork

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.analytics.AnalyticsTracker
import app.banned.BannedDomainUseCase
import app.config.ConfigProvider
import app.log.DebugLog
import com.example.general.App
import com.example.general.data.worker.SendAppUpdateFunnelEventWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/**
 * The start's coroutine on the app scope, launched once Koin has started: the app-update funnel
 * event is enqueued for WorkManager, the stored banned domains are uploaded, and the funnel's
 * actions are sent as they are stored.
 */
class StartupCoroutine(private val app: App, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val koin = GlobalContext.get()
        val update = OneTimeWorkRequestBuilder<SendAppUpdateFunnelEventWorker>()
            .setInputData(workDataOf(UPDATE_TIMESTAMP to System.currentTimeMillis()))
            .build()
        // With KEEP, a pending or running request of this name stays in place, so starting again
        // while one is queued adds nothing.
        WorkManager.getInstance(app).enqueueUniqueWork("app-update-funnel-event", ExistingWorkPolicy.KEEP, update)
        val config = koin.get<ConfigProvider>()
        // Launched as a child so the upload does not wait for the funnel sending below. A null
        // config skips the upload.
        scope.launch {
            runCatching { config.getConfig()?.let { koin.get<BannedDomainUseCase>().upload(it) } }
                .onFailure { DebugLog.logInfo("Banned domains upload failed: $it") }
        }
        runCatching { koin.get<AnalyticsTracker>().sendActions { config.getConfig() } }
            .onFailure { DebugLog.logInfo("Funnel sending stopped: $it") }
    }

    companion object {
        /** The worker's input: the time of the update event. */
        const val UPDATE_TIMESTAMP = "WORKER_DATA_UPDATE_TIMESTAMP"
    }
}
