package app.ui;

public abstract class ScreenComposables {
    public static final R.a_2 primaryComposable;
    public static final R.a_2 secondaryComposable;

    static {
        // Wraps contentLambda and altContentLambda, so reading them loads ScreenContentLambda
        // first.
        R.a_2 primary = new R.a_2(-1511973042, ScreenContentLambda.contentLambda, false);
        primaryComposable = primary;
        R.a_2 secondary = new R.a_2(902540823, ScreenContentLambda.altContentLambda, false);
        secondaryComposable = secondary;
    }
}
