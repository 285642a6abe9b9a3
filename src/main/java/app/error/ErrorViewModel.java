package app.error;

import G2.D_2;

import androidx.lifecycle.L_2;

import app.config2.AppConfig;
import app.data.Repository;
import app.deeplink.Analytics;
import app.deeplink.ConfigStore;
import app.deeplink.Storage;
import app.log.DebugLog;
import app.mvi.BaseViewModel;
import app.mvi.UiAction;
import app.mvi.UiState;

import i7.G_2;
import i7.y_2;

import java.util.logging.Logger;

/**
 * View model for the error screen. It starts with isRefreshing false and appConfig null.
 */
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
    public final void handleAction(UiAction action, O6.d_2 continuation) {
        ErrorAction errorAction = (ErrorAction) action;
        if (Y6.j_2.a(errorAction, Refresh.INSTANCE)) {
            ErrorUiState current = (ErrorUiState) getState();
            Y6.j_2.f("$this$setState", current);
            // Mask 2 keeps appConfig, so only isRefreshing changes, and it becomes true.
            ErrorUiState updated = ErrorUiState.copy(current, true, null, 2);
            state.emit(updated, continuation);
        } else if (Y6.j_2.a(errorAction, Retry.INSTANCE)) {
            y_2.u(L_2.i(this), null, 0, new RetryJob(this, null), 3);
        } else if (Y6.j_2.a(errorAction, OpenLink.INSTANCE)) {
            // OpenLink does nothing while appConfig is null; otherwise OpenLinkJob receives the
            // current config.
            AppConfig appConfig = ((ErrorUiState) getState()).appConfig;
            if (appConfig != null) {
                y_2.u(L_2.i(this), null, 0, new OpenLinkJob(this, appConfig, null), 3);
            }
        } else {
            if (!(errorAction instanceof OnComposableLaunched)) {
                // Any ErrorAction other than Refresh, Retry, OpenLink and OnComposableLaunched
                // ends here.
                throw new D_2();
            }
            OnComposableLaunched launched = (OnComposableLaunched) errorAction;
            // Unlike Retry and OpenLink, this launch passes G_2.b and 2 in place of null and 3.
            y_2.u(L_2.i(this), G_2.b, 0, new ComposableLaunchedJob(this, launched, null), 2);
        }
    }

    @Override
    public final void processError(Throwable throwable) {
        Y6.j_2.f("exception", throwable);
        Logger logger = DebugLog.logger;
        // Errors are only logged, and the state is left unchanged.
        DebugLog.logInfo("ErrorViewModel processError " + throwable);
    }

    @Override
    public final UiState initialState() {
        return new ErrorUiState(false, null);
    }
}
