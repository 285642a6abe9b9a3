/*
 * Runs when its DisposableEffect leaves composition. Only kind 2 acts: it casts the target to a
 * Context, so that kind must be built with one. Other kinds dispose without any effect.
 */
package app.ui.backgesture;

import androidx.compose.runtime.DisposableEffectResult;

import android.content.Context;

import extensions.AttributeResolver;

/** Leaves a DisposableEffect; kind 2 gives the activity its orientation back (unspecified). */
public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public EffectDisposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 2) {
            AttributeResolver.activityOf((Context) target).setRequestedOrientation(-1);
        }
    }
}
