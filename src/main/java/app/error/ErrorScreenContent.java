package app.error;

import J.m0_2;

import app.worker.ContentView;

/**
 * Stateless singleton; every caller shares INSTANCE, which ErrorComposables wraps as
 * screenContent.
 */
public final class ErrorScreenContent implements X6.f_2 {
    public static final ErrorScreenContent INSTANCE;

    static {
        ErrorScreenContent errorScreenContent = new ErrorScreenContent();
        INSTANCE = errorScreenContent;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        V.l_2 modifier = (V.l_2) obj;
        J.p_2 composer = (J.p_2) obj2;
        // When bits 1 and 2 of i are zero, composer.f(modifier) sets them: 4 if true, 2 if false.
        // Only a masked result of 18 (bits 16 and 2) allows skipping.
        int i = ((Number) obj3).intValue();
        Y6.j_2.f("modifier", modifier);
        // Skip when the modifier is unchanged and the composer allows skipping
        if ((((i & 6) == 0 ? i | (composer.f(modifier) ? 4 : 2) : i) & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            s0.o_2 measurePolicy = y.k_2.e(V.a_2.q, false);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.c(composer, modifier);
            u0.n_2 factory = u0.i.b;
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            J.d_2.O(composer, u0.i.e, measurePolicy);
            J.d_2.O(composer, u0.i.d, localMap);
            u0.h_2 hVar = u0.i.f;
            // keyHash is written only when composer.O is set or the stored value differs from it.
            if (composer.O || !Y6.j_2.a(composer.H(), keyHash)) {
                B.a_2.v(keyHash, composer, keyHash, hVar);
            }
            J.d_2.O(composer, u0.i.c, materialized);
            ContentView.render(null, composer, 0);
            composer.q(true);
        }
        return K6.p_2.a;
    }
}
