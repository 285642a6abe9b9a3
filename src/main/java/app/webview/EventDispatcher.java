/*
 * Funnels several two-argument callbacks into one Function1 sink. Modes 0 to 2 each wrap a pair of
 * Strings into a different event object: OpenPaymentBottomSheet, OnComposableLaunched or
 * CheckDataFromIntent. Mode 3 and any higher mode are recompose lambdas that call
 * ComposeHelpers.bindEvents again with the same sink. Both constructors store only mode and
 * callback.
 */
package app.webview;

import app.screens.ComposeHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.jobs.CheckDataFromIntent;
import app.jobs.OnComposableLaunched;
import app.jobs.OpenPaymentBottomSheet;

public final class EventDispatcher implements Function2 {
    /**
     * Shared sink for every mode: it receives event objects in modes 0 to 2 and is handed to
     * bindEvents in the other modes.
     */
    public final Function1 callback;
    public final int mode;

    public EventDispatcher(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Only this mode rejects nulls, throwing the Kotlin null-parameter exception
                // before any event is built. Modes 1 and 2 pass null Strings straight into their
                // events.
                Intrinsics.checkNotNullParameter(str, "url");
                Intrinsics.checkNotNullParameter(str2, "urlToClose");
                this.callback.invoke(new OpenPaymentBottomSheet(str, str2));
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                this.callback.invoke(new OnComposableLaunched(str3, str4));
                return Unit.INSTANCE;
            case 2:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                this.callback.invoke(new CheckDataFromIntent(str5, str6));
                return Unit.INSTANCE;
            case 3:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer is only null-checked, and the fixed flag 1 goes through
                // updateChangedFlags. The default branch below does exactly the same.
                ComposeHelpers.bindEvents(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.bindEvents(this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public EventDispatcher(Function1 callback, int ignored, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
