/*
 * Drives the error screen by dispatching on four action kinds: Refresh sets isRefreshing to true
 * while keeping the config, Retry and OpenLink start jobs in the view-model scope, and
 * OnComposableLaunched starts its job on the IO dispatcher. State starts as not refreshing with no
 * config, and exceptions given to processError are only logged.
 */
package app.error;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.ViewModelKt;

import app.config.AppConfig;
import app.data.Repository;
import app.deeplink.Analytics;
import app.deeplink.ConfigStore;
import app.deeplink.Storage;
import app.log.DebugLog;
import app.mvi.BaseViewModel;
import app.mvi.UiAction;
import app.mvi.UiState;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.logging.Logger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorViewModel extends BaseViewModel {

    public final Repository repository;
    public final Analytics analytics;
    public final ConfigStore configStore;
    public final Storage storage;
    public ErrorViewModel(Repository repository, Analytics analytics, ConfigStore configStore, Storage storage) {
        super();
        this.repository = repository;
        this.analytics = analytics;
        this.configStore = configStore;
        this.storage = storage;
    }

    @Override
    public final void handleAction(UiAction action, Continuation continuation) {
        // An action that is not an ErrorAction fails this cast with ClassCastException.
        ErrorAction errorAction = (ErrorAction) action;
        // Refresh, Retry and OpenLink are singletons compared by equality; OnComposableLaunched
        // carries data and is matched by type below.
        if (Intrinsics.areEqual(errorAction, Refresh.INSTANCE)) {
            ErrorUiState current = (ErrorUiState) getState();
            Intrinsics.checkNotNullParameter(current, "$this$setState");
            // Mask 2 keeps the current appConfig and takes isRefreshing = true, so the null
            // argument is ignored.
            ErrorUiState updated = ErrorUiState.copy(current, true, null, 2);
            state.emit(updated, continuation);
        } else if (Intrinsics.areEqual(errorAction, Retry.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryJob(this, null));
        } else if (Intrinsics.areEqual(errorAction, OpenLink.INSTANCE)) {
            // With no config in state, OpenLink does nothing.
            AppConfig appConfig = ((ErrorUiState) getState()).appConfig;
            if (appConfig != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenLinkJob(this, appConfig, null));
            }
        } else {
            // Any other ErrorAction subtype lands here and throws.
            if (!(errorAction instanceof OnComposableLaunched)) {
                throw new NoWhenBranchMatchedException();
            }
            OnComposableLaunched launched = (OnComposableLaunched) errorAction;
            // Unlike Retry and OpenLink, this launch runs on the IO dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ComposableLaunchedJob(this, launched, null));
        }
    }

    @Override
    public final void processError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "exception");
        Logger logger = DebugLog.logger;
        // The throwable's string form is appended to the message.
        DebugLog.logInfo("ErrorViewModel processError " + throwable);
    }

    @Override
    public final UiState initialState() {
        // Starting state: not refreshing, no config.
        return new ErrorUiState(false, null);
    }
}
