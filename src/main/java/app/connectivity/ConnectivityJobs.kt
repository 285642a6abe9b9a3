/*
 * Two screen jobs. The check job either sends the screen a result effect or resets its state. The
 * retry job shows the retry state, waits one second and then runs the check.
 */
package app.connectivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** A connectivity check: connected sends the screen back; else it shows its first state. */
class CheckConnectivityJob(private val viewModel: LostConnectivityViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.connectivityChecker.isConnected()) viewModel.effects.send(ConnectivityResult)
        else viewModel.setState(InitialConnectivityState)
    }
}

/** A retry: the screen shows the retry running for a moment, then checks again. */
class RetryConnectivityJob(private val viewModel: LostConnectivityViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(RetryInProgress)
        // The pause keeps RetryInProgress on screen even when the check would answer at once.
        delay(1000)
        // The check runs inline in the same coroutine, so it finishes before this invoke returns.
        CheckConnectivityJob(viewModel, null).invoke(scope)
    }
}
