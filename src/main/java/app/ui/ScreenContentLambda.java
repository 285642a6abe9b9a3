/*
 * Provides two shared Function2 instances: kind 0 shows RootScreen, and kind 1 shows AppTheme
 * around ScreenComposables.primaryComposable, so the second nests the first inside the theme.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.screens.RootScreen;

public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda altContentLambda;
    public static final ScreenContentLambda contentLambda;
    public final int kind;

    static {
        // These must exist before ScreenComposables' static block reads them. Reading a field here
        // first triggers this class's initialisation.
        contentLambda = new ScreenContentLambda(0);
        altContentLambda = new ScreenContentLambda(1);
    }

    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // When the low two bits equal 2 and the composer is skipping, both kinds are skipped.
        if((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            switch(kind) {
                case 0: {
                    RootScreen.show(composer, 0);
                    break;
                }
                default: {
                    // primaryComposable is read at invoke time, after ScreenComposables has
                    // finished initialising, not during it.
                    AppTheme.show(null, null, ScreenComposables.primaryComposable, composer, 384);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
