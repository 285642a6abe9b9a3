package app.error

import app.config2.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Retry: the refresh ends and the screen shows its config again. */
class RetryJob(private val viewModel: ErrorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = ErrorUiState.copy(viewModel.getState() as ErrorUiState, false, null, 2)
    }
}

/** Open link: the config's link, with its ref code, goes to the screen as LoadLink. */
class OpenLinkJob(
    private val viewModel: ErrorViewModel,
    private val appConfig: AppConfig,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effects.send(LoadLink(appConfig.url))
    }
}

/** The screen was shown with an error text: it is logged. */
class ComposableLaunchedJob(
    private val viewModel: ErrorViewModel,
    private val action: OnComposableLaunched,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.log.DebugLog.logInfo("ErrorViewModel error shown: " + action.appError)
    }
}
