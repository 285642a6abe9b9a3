/*
 * WebViewState for the update error dialog, holding only whether an update is required.
 */
package app.jobs;

public final class UpdateErrorDialogState extends WebViewState {
    public final boolean updateRequired;

    public UpdateErrorDialogState(boolean z) {
        this.updateRequired = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateErrorDialogState)) {
            return false;
        }
        if (this.updateRequired != ((UpdateErrorDialogState) obj).updateRequired) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Boolean hash values: 1231 when updateRequired is true, 1237 when false, consistent with
        // equals on that one flag.
        return this.updateRequired ? 1231 : 1237;
    }

    public String toString() {
        return "UpdateErrorDialogState(updateRequired=" + this.updateRequired + ")";
    }
}
