/*
 * Hands the stored content and the composer to one of two render calls chosen by kind:
 * com.bumptech.glide.c_2.g for kind 0 and P4.e.f for any other value.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {

    public final R.a_2 content;
    public final int kind;

    public ContentWrapperLambda(R.a_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
    }
    
    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        // second is only null-checked through getClass(). Both kinds pass updateChangedFlags(7) whatever
        // value the caller sent.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // kind is fixed at construction, so each instance takes the same branch on every call.
        switch(kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                com.bumptech.glide.c_2.g(content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                P4.e.f(content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
