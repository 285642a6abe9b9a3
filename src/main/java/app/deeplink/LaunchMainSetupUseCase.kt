/*
 * Chooses a source flow by config.logic, then re-emits its latest config each time the settings
 * update flow emits. Each config gets analytics attached, is logged, and is then written to
 * configRepository.
 */
package app.deeplink

import app.config.ConfigRepository
import app.config.loader.AppConfigHolder
import app.config.AppConfig
import app.launch.LaunchSetupUseCase
import app.log.DebugLog
import app.sync.YesSyncSource
import app.quaravo.QuaraVoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LaunchMainSetupUseCase(
    val smenGiSource: LaunchSetupUseCase,
    val wpSource: QuaraVoUseCase,
    val yesSource: YesSyncSource,
    val configRepository: ConfigRepository,
    val appConfig: AppConfigHolder,
    val analytics: AnalyticsHolder,
    mainSetupStep: MainSetupStep
) {
    /**
     * The flow builder defers the suspend call to buildConfigFlow until the flow is collected.
     */
    operator fun invoke(config: AppConfig): Flow<AppConfig> = flow {
        emitAll(buildConfigFlow(config))
    }

    /**
     * combine waits until both flows have emitted at least once. An unknown logic such as "XX"
     * yields an empty flow, so nothing is emitted or updated.
     */
    suspend fun buildConfigFlow(config: AppConfig): Flow<AppConfig> = when (config.logic) {
        "YS" -> yesSource.fetchConfig(config)
        "WP" -> wpSource.createLaunchFlow(config)
        "SMEN_GI" -> smenGiSource.createLaunchFlow(config)
        else -> emptyFlow()
    }.combine(appConfig.repository.settings.updates) { remoteConfig, _ -> remoteConfig }
        .map { analytics.attach(it) }
        .onEach {
            DebugLog.logError("LaunchMainSetupUseCase update config: $it")
            configRepository.update(it)
        }
}
