/*
 * Per-view functions for one BottomSheetWebView, chosen by mode. Mode 0 is a DisposableEffect body
 * that installs a mode-0 ScrollTouchListener and returns a TouchListenerDisposer for the view.
 * Mode 1 applies a scroll delta and reports how much was used. Any other mode is a factory that
 * returns the same view for any Context.
 */
package app.webview;

import kotlin.math.MathKt;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import webview.BottomSheetWebView;

import android.content.Context;

public final class ViewSetupFunction implements Function1 {
    public final int mode;
    public final BottomSheetWebView view;

    public ViewSetupFunction(BottomSheetWebView webView, int mode) {
        this.mode = mode;
        this.view = webView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                BottomSheetWebView bottomSheetWebView = this.view;
                // The listener is given the view itself as its target, so it can check
                // canScrollVertically on the same view it is attached to.
                bottomSheetWebView.setOnTouchListener(new ScrollTouchListener(0, bottomSheetWebView));
                return new TouchListenerDisposer(6, bottomSheetWebView);
            case 1:
                float floatValue = ((Float) obj).floatValue();
                BottomSheetWebView bottomSheetWebView2 = this.view;
                int scrollY = bottomSheetWebView2.getScrollY();
                // The target scrollY is clamped to the range 0 to max(0, verticalScrollRange) and
                // rounded. For example, scrollY 100 with delta 30 scrolls to 70, and scrollY 10
                // with delta 30 clamps to 0.
                bottomSheetWebView2.scrollTo(0, MathKt.roundToInt(RangesKt.coerceIn(scrollY - floatValue, 0.0f, Math.max(0, bottomSheetWebView2.getVerticalScrollRange()))));
                // Returns the old position minus the new one, which is the amount actually
                // consumed. The examples above return 30.0 and 10.0. At the top, with a positive
                // delta, it returns 0.
                return Float.valueOf(scrollY - bottomSheetWebView2.getScrollY());
            default:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Returns the same instance on every call. The Context is only null-checked and is
                // not used to create anything.
                return this.view;
        }
    }
}
