/*
 * Serves as a DisposableEffectResult carrying an int fixed at construction. dispose only reads
 * that value and has no other effect.
 */
package app.nav;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpAction implements DisposableEffectResult {

    public final int value;

    public NoOpAction(int value) {
        this.value = value;
    }

    private final void emptyHook() {}
    private final void emptyCallback() {}

    @Override  // DisposableEffectResult
    public void dispose() {
        int copy = value;
    }
}
