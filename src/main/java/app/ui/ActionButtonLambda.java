package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import X6.c_2;
import X6.f_2;

import Y6.j_2;

import androidx.compose.foundation.layout.RowScope;

public final class ActionButtonLambda implements f_2 {

    public final int kind;
    public final Object content;

    public ActionButtonLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override  // X6.f_2
    public Object g(Object first, Object second, Object third) {
        switch(kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                j_2.f("modifier", modifier);
                // When both bits of mask 6 are clear, they are filled from composer.changed(modifier):
                // 4 if true, 2 if false.
                if((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                // Mask 19 keeps the values 1, 2 and 16, and only 18 with a skipping composer skips.
                // Starting from changed = 0 with an unchanged modifier gives 2, which renders.
                if((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The replace group encloses the cached lookup; start and end must stay paired.
                    composer.startReplaceGroup(1764210277);
                    NavHostController navController = (NavHostController) content;
                    boolean controllerChanged = composer.changedInstance(navController);
                    Object cached = composer.rememberedValue();
                    // The handler is rebuilt when the controller changed or the slot holds
                    // J.l_2.a. Otherwise the stored one is reused.
                    if(controllerChanged || cached == J.l_2.a) {
                        cached = new NavigationHandler(navController, 0);
                        composer.updateRememberedValue(cached);
                    }
                    c_2 graphBuilder = (c_2) cached;
                    composer.endReplaceGroup();
                    // Shifts changed up six bits and keeps mask 0x380, so 4 becomes 256 and 2
                    // becomes 128.
                    N4.a_2.d((NavHostController) content, modifier, null, null, null, null, null, graphBuilder, composer, changed << 6 & 0x380);
                }
                return K6.p_2.a;
            }
            default: {
                RowScope buttonScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                j_2.f("$this$Button", buttonScope);
                // When the mask-0x11 bits equal 16 and the composer is skipping, it skips. Any
                // other value invokes content.
                if((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ((ComposableLambda) content).invoke(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return K6.p_2.a;
            }
        }
    }
}
