/*
 * Prepares a config by taking the first value that the launch setup's flow emits and then
 * cancelling that flow; an empty flow makes first() throw NoSuchElementException.
 */
package app.jobs

import app.config.AppConfig
import app.deeplink.LaunchMainSetupUseCase
import kotlinx.coroutines.flow.first

/** Prepares a loaded config for the screen: the launch flow of its logic gives the start URL. */
class WorkDispatcher(private val launch: LaunchMainSetupUseCase) {
    suspend fun prepare(config: AppConfig): AppConfig = launch(config).first()
}
