package app.webview3;

import G.DisposableEffectResult;

import androidx.compose.runtime.DisposableEffectScope;

import A7.MathUtils;

import kotlin.jvm.functions.Function1;

import Y6.Intrinsics;

import a7.AbstractClientBuilder;

import webview.BottomSheetWebView;

import android.content.Context;

public final class ViewSetupFunction implements Function1 {
    public final int mode;
    public final BottomSheetWebView view;

    public ViewSetupFunction(BottomSheetWebView bottomSheetWebView, int i) {
        this.mode = i;
        this.view = bottomSheetWebView;
    }

    @Override // X6.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", disposableEffectScope);
                BottomSheetWebView bottomSheetWebView = this.view;
                bottomSheetWebView.setOnTouchListener(new ScrollTouchListener(0, bottomSheetWebView));
                return new DisposableEffectResult(6, bottomSheetWebView);
            case 1:
                float floatValue = ((Float) obj).floatValue();
                BottomSheetWebView bottomSheetWebView2 = this.view;
                int scrollY = bottomSheetWebView2.getScrollY();
                bottomSheetWebView2.scrollTo(0, AbstractClientBuilder.roundToInt(MathUtils.clamp(scrollY - floatValue, 0.0f, Math.max(0, bottomSheetWebView2.getVerticalScrollRange()))));
                return Float.valueOf(scrollY - bottomSheetWebView2.getScrollY());
            default:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter("it", context);
                return this.view;
        }
    }
}
