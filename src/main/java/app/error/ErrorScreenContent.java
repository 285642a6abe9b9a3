package app.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // When bits 1 and 2 of i are zero, composer.changed(modifier) sets them: 4 if true, 2 if
        // false.
        // Only a masked result of 18 (bits 16 and 2) allows skipping.
        int i = ((Number) obj3).intValue();
        Y6.j_2.f("modifier", modifier);
        // Skip when the modifier is unchanged and the composer allows skipping
        if ((((i & 6) == 0 ? i | (composer.changed(modifier) ? 4 : 2) : i) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = y.k_2.e(V.a_2.q, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = V.m_2.c(composer, modifier);
            Function0 factory = u0.i.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            J.d_2.O(composer, u0.i.e, measurePolicy);
            J.d_2.O(composer, u0.i.d, localMap);
            Function2 hVar = u0.i.f;
            // keyHash is written only while inserting or when the stored value differs from it.
            if (composer.getInserting() || !Y6.j_2.a(composer.rememberedValue(), keyHash)) {
                B.a_2.v(keyHash, composer, keyHash, hVar);
            }
            J.d_2.O(composer, u0.i.c, materialized);
            ContentView.render(null, composer, 0);
            composer.endNode();
        }
        return K6.p_2.a;
    }
}
