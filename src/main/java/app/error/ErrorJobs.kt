/*
 * Jobs that the error view model runs for its actions. The retry job replaces the state with a
 * copy and sends RetryLaunch. The open-link job sends the LoadLink built from the config. The
 * launched job logs the error shown on screen, loads the config and writes a copy of the state
 * that carries it.
 */
package app.error

import app.config.AppConfig
import app.mvi.UiEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Back to the main screen, which launches again. */
object RetryLaunch : UiEffect

/** Retry: the refresh ends and the main screen launches again. */
class RetryJob(private val viewModel: ErrorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The current state is cast, so it must be an ErrorUiState or the cast throws.
        viewModel.state.value = ErrorUiState.copy(viewModel.getState() as ErrorUiState, false, null, 2)
        viewModel.effects.send(RetryLaunch)
    }
}

/** Open link: the config's link, with its ref code (ErrorAssetProvider variant 0), goes to the screen. */
class OpenLinkJob(
    private val viewModel: ErrorViewModel,
    private val appConfig: AppConfig,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast expects ErrorAssetProvider with variant 0 to produce a LoadLink, and any other
        // result throws ClassCastException.
        viewModel.effects.send(ErrorAssetProvider(viewModel, 0, appConfig).invoke() as LoadLink)
    }
}

/** The screen is shown with an error text: it is logged and the app's config is loaded for open-link. */
class ComposableLaunchedJob(
    private val viewModel: ErrorViewModel,
    private val action: OnComposableLaunched,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.log.DebugLog.logInfo("ErrorViewModel error shown: " + action.appError)
        // The load may return null, and that null is what goes into the copied state.
        val config = viewModel.repository.load()
        viewModel.state.value = ErrorUiState.copy(viewModel.getState() as ErrorUiState, false, config, 1)
    }
}
