/*
 * Wraps composable calls as a Function2 of (Composer, Integer) for recomposition. It stores two
 * untyped arguments, a Lambda, and the caller's own changed-flags int in third. Modes 0 and 1 both
 * re-run ComposeHelpers.updateDialog with the same casts. Any other mode re-runs
 * AbstractClientBuilder.themedPanel.
 */
package app.webview;

import app.screens.ComposeHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import R.ThemeColors;

import a7.AbstractClientBuilder;

import app.jobs.UpdateProcessing;

import b4.WebViewSettings;

public final class ComposeBinder implements Function2 {
    public final Lambda callback;
    public final Object first;
    public final Object second;
    /**
     * The caller's original changed-flags bits are kept here and reused on every re-invocation,
     * unlike sibling invokers that pass a fixed constant.
     */
    public final int third;
    public final int mode;

    public ComposeBinder(Object obj, Object obj2, Lambda lambda, int i, int i2) {
        mode = i2;
        this.first = obj;
        this.second = obj2;
        this.callback = lambda;
        this.third = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before updateChangedFlags. For example, third = 6
                // becomes 6 | 1 = 7, and third = 7 stays 7.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
                ComposeHelpers.updateDialog((UpdateProcessing) this.first, (WebViewSettings) this.second, (Function1) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
                ComposeHelpers.updateDialog((UpdateProcessing) this.first, (WebViewSettings) this.second, (Function1) this.callback, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
                // In this mode the Lambda stored in callback is cast to ThemeColors, so the
                // constructor must have been given a ThemeColors instance in that slot or this
                // cast fails.
                AbstractClientBuilder.themedPanel((Modifier) this.first, (Function0) this.second, (ThemeColors) this.callback, composer3, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
