/*
 * UiState for an in-app update: it holds the download url, version and AppConfig, flags for
 * whether the update is required, the dialog is visible and the update has started, and an int
 * progress. The short constructor builds a fresh state, and copy derives later states by setting
 * updateStarted and optionally progress while carrying the rest over. Every instance passes
 * through the long constructor, which rejects a null url, version or config.
 */
package app.jobs;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;

public final class UpdateProcessing extends UiState {
    public final AppConfig appConfig;
    public final String downloadUpdateUrl;
    public final boolean dialogVisible;
    public final int progress;
    public final boolean updateRequired;
    public final boolean updateStarted;
    public final String version;

    public UpdateProcessing(String str, String str2, boolean z, boolean z2, boolean z3, int i, AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(str, "downloadUpdateUrl");
        Intrinsics.checkNotNullParameter(str2, "version");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.downloadUpdateUrl = str;
        this.version = str2;
        this.updateRequired = z;
        this.dialogVisible = z2;
        this.updateStarted = z3;
        this.progress = i;
        this.appConfig = appConfig;
    }

    // Copies with a new updateStarted flag; mask bit 8 keeps dialogVisible (else false), bit 32 keeps progress.
    public static UpdateProcessing copy(UpdateProcessing updateProcessing, boolean z, int i, int mask) {
        // Mask examples: mask 40 keeps both dialogVisible and progress and ignores i; mask 8 keeps
        // dialogVisible and sets progress to i; mask 0 hides the dialog and sets progress to i.
        String str = updateProcessing.downloadUpdateUrl;
        String str2 = updateProcessing.version;
        boolean z2 = updateProcessing.updateRequired;
        boolean z3 = (mask & 8) != 0 ? updateProcessing.dialogVisible : false;
        int i2 = (mask & 32) != 0 ? updateProcessing.progress : i;
        AppConfig appConfig = updateProcessing.appConfig;
        Intrinsics.checkNotNullParameter(str, "downloadUpdateUrl");
        Intrinsics.checkNotNullParameter(str2, "version");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        // z lands in the fifth constructor slot, updateStarted; downloadUpdateUrl, version,
        // updateRequired and appConfig are always copied as they were.
        return new UpdateProcessing(str, str2, z2, z3, z, i2, appConfig);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProcessing)) {
            return false;
        }
        UpdateProcessing updateProcessing = (UpdateProcessing) obj;
        if (!Intrinsics.areEqual(this.downloadUpdateUrl, updateProcessing.downloadUpdateUrl) || !Intrinsics.areEqual(this.version, updateProcessing.version) || this.updateRequired != updateProcessing.updateRequired || this.dialogVisible != updateProcessing.dialogVisible || this.updateStarted != updateProcessing.updateStarted || this.progress != updateProcessing.progress || !Intrinsics.areEqual(this.appConfig, updateProcessing.appConfig)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from downloadUpdateUrl's hash times 31 and folds in version through
        // HashUtils.combine, adds updateRequired's Boolean hash (1231 or 1237), then for
        // dialogVisible, updateStarted and progress multiplies by 31 and adds each, and multiplies
        // once more before appConfig is added.
        int i = ((((HashUtils.combine(this.downloadUpdateUrl.hashCode() * 31, 31, this.version) + (this.updateRequired ? 1231 : 1237)) * 31 + (this.dialogVisible ? 1231 : 1237)) * 31 + (this.updateStarted ? 1231 : 1237)) * 31 + this.progress) * 31;
        return this.appConfig.hashCode() + i;
    }

    public String toString() {
        return "UpdateProcessing(downloadUpdateUrl=" + this.downloadUpdateUrl + ", version=" + this.version + ", updateRequired=" + this.updateRequired + ", dialogVisible=" + this.dialogVisible + ", updateStarted=" + this.updateStarted + ", progress=" + this.progress + ", appConfig=" + this.appConfig + ")";
    }

    public UpdateProcessing(String str, String str2, boolean z, AppConfig appConfig) {
        // Fresh state: dialogVisible true, updateStarted false, progress 0.
        this(str, str2, z, true, false, 0, appConfig);
    }
}
