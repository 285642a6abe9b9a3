package app.analytics

import app.config2.AppConfig
import app.config2.LaunchKind
import app.config2.LaunchResult
import app.jobs.TrackingEvent
import app.sync.ConfigDao
import app.sync.TrackingSender
import app.validation.UrlValidator
import com.example.data.models.FunnelActionDTO
import com.example.data.models.FunnelWebParamsDTO
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sync.ActionDao

/** Funnel tracking and the launch's result: app events are recorded in the funnel store. */
class AnalyticsTracker(
    private val trackingSender: TrackingSender,
    private val actionDao: ActionDao,
    private val configDao: ConfigDao,
    private val deviceIdentity: DeviceIdentity,
) {
    /** The site's funnel parameters as the cookie sync finds them. */
    val configRepo = FunnelParams()

    class FunnelParams {
        val funnelParams = MutableSharedFlow<FunnelWebParamsDTO>(replay = 1)
    }

    suspend fun track(event: TrackingEvent) {
        actionDao.saveFunnelAction(FunnelActionDTO(0, event.type, System.currentTimeMillis()))
    }

    /** A prepared config with a usable start URL is an organic return to it; else an error. */
    fun loadLaunchResult(config: AppConfig): Flow<LaunchResult> = flow {
        val kind = if (UrlValidator.isValid(config.url)) LaunchKind.ORGANIC_RETURN else LaunchKind.ERROR
        emit(LaunchResult(code = kind.code, link = config.url, token = config.token))
    }
}
