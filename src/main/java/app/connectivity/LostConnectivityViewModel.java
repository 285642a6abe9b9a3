/*
 * A view model that reacts to two connectivity events by starting coroutine jobs in its
 * viewModelScope. CheckConnectivity starts CheckConnectivityJob on the IO dispatcher.
 * RetryConnectivity starts RetryConnectivityJob on the scope's own context, but only while the
 * current state is not RetryInProgress, so repeated retries during one in progress are dropped.
 * Errors are only logged, and the first state is InitialConnectivityState.
 */
package app.connectivity;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.log.DebugLog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import mvi.BaseViewModel;
import mvi.ViewEvent;
import mvi.ViewState;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LostConnectivityViewModel extends BaseViewModel {
    public final ConnectivityChecker connectivityChecker;

    public LostConnectivityViewModel(ConnectivityChecker connectivityChecker) {
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public final void onEvent(ViewEvent connectivityState, Continuation continuation) {
        ConnectivityState state = (ConnectivityState) connectivityState;
        if (Intrinsics.areEqual(state, CheckConnectivity.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckConnectivityJob(this, null));
        } else if (Intrinsics.areEqual(state, RetryConnectivity.INSTANCE)) {
            // The state check and the launch are not atomic, so the guard only holds for events
            // handled one after another.
            if (!(currentState() instanceof RetryInProgress)) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryConnectivityJob(this, null));
            }
        } else {
            // Any other ConnectivityState subtype reaches this branch and throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        Logger logger = DebugLog.logger;
        // Nothing is logged unless DebugLog.enabled is set; a separator line is written first,
        // then the message together with the throwable at INFO level.
        if (DebugLog.enabled) {
            Level level = Level.INFO;
            Logger log = DebugLog.logger;
            log.log(level, "****************************************************************************");
            log.log(level, DebugLog.class.getSimpleName().concat("\nLostConnectivityViewModel error"), th);
        }
    }

    @Override
    public final ViewState initialState() {
        return InitialConnectivityState.INSTANCE;
    }
}
