/*
 * A YsWebView that, after the base setup, paints a white background, hides the vertical scrollbar
 * and disables over-scroll, and exposes its maximum vertical scroll offset.
 */
package webview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.config.AppConfig;

import android.graphics.Color;

import app.log.DebugLog;

public final class BottomSheetWebView extends YsWebView {
    public BottomSheetWebView(Context context) {
        super(context);
    }

    @Override // webview.BaseWebView
    public final void setup(WebViewClient webClient, WebChromeClient chromeWebClient, AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(webClient, "webClient");
        Intrinsics.checkNotNullParameter(chromeWebClient, "chromeWebClient");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        super.setup(webClient, chromeWebClient, appConfig);
        setBackgroundColor(Color.WHITE);
        setVerticalScrollBarEnabled(false);
        // Mode 2 is OVER_SCROLL_NEVER.
        setOverScrollMode(2);
    }

    public final int getVerticalScrollRange() {
        // Content height minus view height, e.g. 2400 - 800 = 1600; zero or negative when the
        // content fits in the view.
        return computeVerticalScrollRange() - getHeight();
    }

    @Override // webview.BaseWebView, android.webkit.WebView
    public final void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        DebugLog.logInfo("BottomSheetWebView loadUrl = " + url);
        // Calls the two-argument WebView overload directly, so BaseWebView's first-load logging is
        // skipped and this line logs every load instead.
        loadUrl(url, getHeaderHashMap());
    }
}
