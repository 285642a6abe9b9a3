/*
 * When a Compose DisposableEffect is disposed, clears the target view's touch listener so the view
 * stops calling code from a composition that has left. target must be a View.
 */
package app.webview;

import android.view.View;

/** R8 lambda group of effect disposers: kind 6 takes the touch listener off the view again. */
public final class TouchListenerDisposer implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;

    public TouchListenerDisposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        ((View) target).setOnTouchListener(null);
    }
}
