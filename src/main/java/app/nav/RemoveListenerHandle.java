/*
 * Disposes a Compose effect by removing the new-intent listener from the activity it was added to;
 * dispose does the same whatever kind holds.
 */
package app.nav;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.util.Consumer;

/** R8 lambda group of effect disposers: kind 2 takes the new-intent listener off the activity. */
public final class RemoveListenerHandle implements DisposableEffectResult {
    public final ComponentActivity activity;
    public final int kind;
    public final Consumer<Intent> listener;

    public RemoveListenerHandle(ComponentActivity activity, int kind, Consumer<Intent> listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // The same listener object that was registered must be stored here, since removal looks
        // for that listener.
        activity.removeOnNewIntentListener(listener);
    }
}
