/*
 * Effect wrapping an UpdateErrorDialogState; equals and hashCode pass through to that state, which
 * compares on its updateRequired flag alone.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class ShowUpdateErrorDialog extends Effect {
    public final UpdateErrorDialogState updateErrorDialogState;

    public ShowUpdateErrorDialog(UpdateErrorDialogState updateErrorDialogState) {
        this.updateErrorDialogState = updateErrorDialogState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUpdateErrorDialog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateErrorDialogState, ((ShowUpdateErrorDialog) obj).updateErrorDialogState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives 1231 when the wrapped state requires an update and 1237 otherwise, since it reuses
        // the state's hash.
        return this.updateErrorDialogState.hashCode();
    }

    public String toString() {
        return "ShowUpdateErrorDialog(updateErrorDialogState=" + this.updateErrorDialogState + ")";
    }
}
