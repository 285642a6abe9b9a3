package app.ui;

import J.p_2;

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
        p_2 composer = (p_2) first;
        // When the low two bits equal 2 and composer.y() holds, L() runs and both kinds are
        // skipped.
        if((((Number) second).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        }
        else {
            switch(kind) {
                case 0: {
                    a.a_2.d(0, composer);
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
