/*
 * Immutable state of the error screen: a refreshing flag and an AppConfig that may be null, with
 * value equality, a hash and a readable string form. copy builds a new state from an old one and a
 * bit mask choosing which fields to keep.
 */
package app.error;

import app.config.AppConfig;
import app.mvi.UiState;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorUiState implements UiState {

    public final boolean isRefreshing;
    /**
     * Null until a config is supplied; the initial state holds null.
     */
    public final AppConfig appConfig;
    public ErrorUiState(boolean isRefreshing, AppConfig appConfig) {
        super();
        this.isRefreshing = isRefreshing;
        this.appConfig = appConfig;
    }

    // Bit 1 of the mask keeps isRefreshing, bit 2 keeps appConfig
    public static ErrorUiState copy(ErrorUiState errorUiState, boolean isRefreshing, AppConfig appConfig, int mask) {
        // A set bit keeps the current field and ignores the argument. Mask 2 with isRefreshing=true gives
        // isRefreshing=true and the old appConfig.
        if ((mask & 1) != 0) {
            isRefreshing = errorUiState.isRefreshing;
        }
        if ((mask & 2) != 0) {
            appConfig = errorUiState.appConfig;
        }
        // Always returns a new instance, even when both fields are kept.
        return new ErrorUiState(isRefreshing, appConfig);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorUiState)) {
            return false;
        }
        ErrorUiState other = (ErrorUiState) obj;
        // Equal only when both the flag and the config match; areEqual treats two null configs as
        // equal.
        if (this.isRefreshing != other.isRefreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appConfig, other.appConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int configHash;
        // Uses Boolean's hash values: true with a null config gives 1231 * 31 + 0 = 38161.
        int refreshingHash = (this.isRefreshing ? 1231 : 1237) * 31;
        if (this.appConfig == null) {
            configHash = 0;
        } else {
            configHash = this.appConfig.hashCode();
        }
        return refreshingHash + configHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean refreshing = this.isRefreshing;
        // Produces text such as ErrorUiState(isRefreshing=false, appConfig=null).
        stringBuilder.append("ErrorUiState(isRefreshing=");
        stringBuilder.append(refreshing);
        stringBuilder.append(", appConfig=");
        AppConfig appConfig = this.appConfig;
        stringBuilder.append(appConfig);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
