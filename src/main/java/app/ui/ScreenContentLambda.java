package app.ui;

import androidx.compose.runtime.Composer;

import X6.e;

public final class ScreenContentLambda implements e {
    public static final ScreenContentLambda altContentLambda;
    public static final ScreenContentLambda contentLambda;
    public final int kind;

    static {
        contentLambda = new ScreenContentLambda(0);
        altContentLambda = new ScreenContentLambda(1);
    }

    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }

    @Override  // X6.e
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // When the low two bits equal 2 and the composer is skipping, both kinds are skipped.
        if((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            switch(kind) {
                case 0: {
                    a.a_2.d(composer, 0);
                    break;
                }
                default: {
                    // primaryComposable is read at call time rather than in the static block, so
                    // the initializers of the two classes do not depend on each other.
                    com.bumptech.glide.d_2.a(null, null, ScreenComposables.primaryComposable, composer, 384);
                    break;
                }
            }
        }
        return K6.p_2.a;
    }
}
