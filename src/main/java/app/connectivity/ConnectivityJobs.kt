package app.connectivity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A connectivity check: the screen goes back to its first state. */
class CheckConnectivityJob(private val viewModel: LostConnectivityViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(InitialConnectivityState)
    }
}

/** A retry: the screen shows the retry running, then checks again. */
class RetryConnectivityJob(private val viewModel: LostConnectivityViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(RetryInProgress)
        CheckConnectivityJob(viewModel, null).invoke(scope)
    }
}
