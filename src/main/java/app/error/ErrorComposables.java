package app.error;

/**
 * Each R.a_2 wraps a singleton lambda under a fixed integer key, with false as the third argument
 * for all three.
 */
public abstract class ErrorComposables {
    public static final R.a_2 screenContent;
    public static final R.a_2 dialogContent;
    public static final R.a_2 footerContent;

    static {
        ErrorScreenContent errorScreenContent = ErrorScreenContent.INSTANCE;
        screenContent = new R.a_2(994053083, errorScreenContent, false);
        ErrorContentLambda errorContentLambda = ErrorContentLambda.primary;
        dialogContent = new R.a_2(-34181158, errorContentLambda, false);
        ErrorContentLambda errorContentLambda2 = ErrorContentLambda.secondary;
        footerContent = new R.a_2(-1914634589, errorContentLambda2, false);
    }
}
