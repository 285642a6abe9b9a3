package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

public final class ActionButtonLambda implements Function3 {

    public final int kind;
    public final Object content;

    public ActionButtonLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override  // kotlin.jvm.functions.Function3
    public Object invoke(Object first, Object second, Object third) {
        switch(kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(modifier, "modifier");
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
                    // Composer.Empty. Otherwise the stored one is reused.
                    if(controllerChanged || cached == Composer.Companion.getEmpty()) {
                        cached = new NavigationHandler(navController, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 graphBuilder = (Function1) cached;
                    composer.endReplaceGroup();
                    // Shifts changed up six bits and keeps mask 0x380, so 4 becomes 256 and 2
                    // becomes 128.
                    AppNavHost.show((NavHostController) content, modifier, null, null, null, null, null, graphBuilder, composer, changed << 6 & 0x380);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope buttonScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // When the mask-0x11 bits equal 16 and the composer is skipping, it skips. Any
                // other value invokes content.
                if((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ((ComposableLambda) content).invoke(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
