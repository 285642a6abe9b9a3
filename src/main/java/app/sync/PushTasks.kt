/*
 * Handles push payloads with dependencies fetched from the global Koin context each time they are
 * read. Each task returns early when a value it needs is missing: no track_open key, or no config.
 */
package app.sync

import android.content.Context
import app.analytics.DeviceIdentity
import app.config.ConfigProvider
import app.deeplink.LaunchMainSetupUseCase
import app.log.DebugLog
import app.store.SessionStore
import app.update.flow.RemoteRepository
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

/** What the push service runs in the background: open tracking, a silent config reload, a new token. */
object PushTasks {
    private val koin get() = GlobalContext.get()

    /** A tapped push's track_open key goes to the YS backend. */
    suspend fun trackOpenEvent(data: Map<String, String>, context: Context) {
        data["track_open"]?.let { koin.get<RemoteRepository>().fetchByKey(it) }
    }

    /** domain_get_config: the config's launch flow runs again and stores the config it gives. */
    suspend fun loadConfig(data: Map<String, String>, context: Context) {
        val config = koin.get<ConfigProvider>().getConfig() ?: return
        // first() takes only the flow's first config and cancels the rest; the logged URL belongs
        // to that config.
        val updated = koin.get<LaunchMainSetupUseCase>()(config).first()
        DebugLog.logInfo("Config reloaded by push: ${updated.url}")
    }

    /** A new push token is kept and sent with the GUID (SyncCoordinator). */
    suspend fun registerToken(context: Context, token: String) {
        val session = koin.get<SessionStore>()
        // The token is saved before the config check, so it is kept even when no config exists and
        // nothing is sent.
        session.saveToken(token)
        val config = koin.get<ConfigProvider>().getConfig() ?: return
        SyncCoordinator(koin.get(), koin.get<DeviceIdentity>(), koin.get(), config)(token to session.getUserId())
    }
}
