package app.error;

/**
 * Each ComposableLambda wraps a singleton lambda under a fixed integer key, with false as the
 * third argument for all three.
 */
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ErrorComposables {
    public static final ComposableLambda screenContent;
    public static final ComposableLambda dialogContent;
    public static final ComposableLambda footerContent;

    static {
        ErrorScreenContent errorScreenContent = ErrorScreenContent.INSTANCE;
        screenContent = ComposableLambdaKt.composableLambdaInstance(994053083, false, errorScreenContent);
        ErrorContentLambda errorContentLambda = ErrorContentLambda.primary;
        dialogContent = ComposableLambdaKt.composableLambdaInstance(-34181158, false, errorContentLambda);
        ErrorContentLambda errorContentLambda2 = ErrorContentLambda.secondary;
        footerContent = ComposableLambdaKt.composableLambdaInstance(-1914634589, false, errorContentLambda2);
    }
}
