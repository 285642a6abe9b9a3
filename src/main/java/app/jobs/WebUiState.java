/*
 * UiState for the web screen: whether a link has loaded, whether a refresh is running, and an
 * optional AppConfig, compared field by field.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;

public final class WebUiState extends UiState {
    public final AppConfig appConfig;
    public final boolean isRefreshing;
    public final boolean linkLoaded;

    public WebUiState(boolean z, boolean z2, AppConfig appConfig) {
        this.linkLoaded = z;
        this.isRefreshing = z2;
        this.appConfig = appConfig;
    }

    // Copies with a new isRefreshing flag; mask bit 1 keeps linkLoaded (else true).
    public static WebUiState copy(WebUiState webUiState, boolean z, int mask) {
        boolean z2 = (mask & 1) != 0 ? webUiState.linkLoaded : true;
        // appConfig is always carried over and may be null, as no constructor here checks it.
        AppConfig appConfig = webUiState.appConfig;
        // copy(s, false, 1) on a loaded state keeps linkLoaded and only clears isRefreshing; with
        // mask 0 linkLoaded is forced to true.
        return new WebUiState(z2, z, appConfig);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebUiState)) {
            return false;
        }
        WebUiState webUiState = (WebUiState) obj;
        if (this.linkLoaded != webUiState.linkLoaded || this.isRefreshing != webUiState.isRefreshing || !Intrinsics.areEqual(this.appConfig, webUiState.appConfig)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For (true, false, null): (1231*31 + 1237)*31 + 0 = 39398*31 = 1221338.
        int i = (((this.linkLoaded ? 1231 : 1237) * 31) + (this.isRefreshing ? 1231 : 1237)) * 31;
        AppConfig appConfig = this.appConfig;
        return i + (appConfig == null ? 0 : appConfig.hashCode());
    }

    public String toString() {
        return "WebUiState(linkLoaded=" + this.linkLoaded + ", isRefreshing=" + this.isRefreshing + ", appConfig=" + this.appConfig + ")";
    }
}
