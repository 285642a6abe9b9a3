/*
 * Supplies two Compose content lambdas chosen by variant: primary (0) draws
 * ErrorComposables.screenContent through ScreenScaffold, and secondary draws dialogContent through
 * AppTheme. Each receives a Composer and an int of change flags and skips its group when the flags
 * and the composer allow it. ErrorComposables wraps these singletons, so the two sets of statics
 * depend on each other.
 */
package app.error;

import androidx.compose.runtime.Composer;

import app.ui.AppTheme;
import app.ui.ScreenScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2 {
    public static final ErrorContentLambda primary;
    public static final ErrorContentLambda secondary;
    /**
     * 0 selects the primary body; any other value takes the default branch.
     */
    public final int variant;

    static {
        ErrorContentLambda errorContentLambda = new ErrorContentLambda(0);
        primary = errorContentLambda;
        errorContentLambda = new ErrorContentLambda(1);
        secondary = errorContentLambda;
    }

    public ErrorContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                // Low two bits equal to 2 with a skipping composer means nothing is emitted and the
                // group is skipped instead.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 0 shows screenContent through ScreenScaffold; the default branch
                    // passes dialogContent to AppTheme.show.
                    ScreenScaffold.show(ErrorComposables.screenContent, composer, 6);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                // Same skip test as variant 0; only the content passed to AppTheme differs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppTheme.show(null, null, ErrorComposables.dialogContent, composer, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
