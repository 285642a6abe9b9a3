/*
 * Holds two ComposableLambda singletons created once at class initialisation. primaryComposable
 * wraps ScreenContentLambda's RootScreen instance, and secondaryComposable wraps its AppTheme
 * instance, which draws primaryComposable inside the theme.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    public static final ComposableLambda primaryComposable;
    public static final ComposableLambda secondaryComposable;

    static {
        ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-1511973042, false, ScreenContentLambda.contentLambda);
        primaryComposable = primary;
        ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(902540823, false, ScreenContentLambda.altContentLambda);
        secondaryComposable = secondary;
    }
}
