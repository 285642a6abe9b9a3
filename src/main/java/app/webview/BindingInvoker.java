/*
 * Wraps one of two composable calls as a Function2 of (Composer, Integer) so that Compose can run
 * it again when the scope recomposes. The constructor stores up to five arguments as plain Objects
 * plus one Lambda. invoke casts them back to the parameter types of the target that mode selects.
 * Mode 0 draws PaymentBottomSheet.show, and every other mode draws ComposeHelpers.contentPanel.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import app.screens.ComposeHelpers;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.payment.PaymentBottomSheet;

import androidx.compose.ui.Modifier;

import app.jobs.UiState;

import l7.WebViewState;

import Z3.WebViewTheme;

import b4.WebViewSettings;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.config.AppConfig;

public final class BindingInvoker implements Function2 {
    public final Lambda callback;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object third;
    /**
     * The target chosen by mode fixes how first..fifth and callback are cast, so the constructor
     * arguments must follow that target's parameter order or invoke throws ClassCastException.
     */
    public final int mode;

    public BindingInvoker(Object obj, Object obj2, Object obj3, Lambda lambda, Object obj4, Object obj5, int i, int i2) {
        mode = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = lambda;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                ((Integer) obj2).getClass();
                // The constant 3457 goes through updateChangedFlags every time, so each
                // recomposition of this scope sends the sheet the same flags whatever the caller
                // passed.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
                PaymentBottomSheet.show((String) this.first, (String) this.second, (Modifier) this.third, (Function0) this.callback, (Function0) this.fourth, (AppConfig) this.fifth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.contentPanel((UiState) this.first, (WebViewState) this.second, (Function1) this.third, (Function1) this.callback, (WebViewTheme) this.fourth, (WebViewSettings) this.fifth, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
