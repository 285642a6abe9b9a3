/*
 * A BaseWebView variant that reports the MobileAppClient user-agent prefix and, after its first
 * load, sends a Referer header naming the previously loaded URL.
 */
package webview;

import app.error.ErrorAssetProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.HashMap;

public final class MobileAppWebView extends BaseWebView {
    public final Lazy headerMap;
    public final String userAgentPrefix;

    public MobileAppWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The subclass keeps its own lazy header map and BaseWebView reads it through the
        // overridden getHeaderHashMap, so BaseWebView's own lazy map stays unused for this class.
        this.headerMap = LazyKt.lazy(new ErrorAssetProvider(this, 3, context));
        this.userAgentPrefix = "MobileAppClient";
    }

    @Override // webview.BaseWebView
    public HashMap<String, String> getHeaderHashMap() {
        return (HashMap) this.headerMap.getValue();
    }

    @Override // webview.BaseWebView
    public String getUserAgentPrefix() {
        return this.userAgentPrefix;
    }

    @Override // webview.BaseWebView, android.webkit.WebView
    public final void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The base call sends the current map first, so the Referer set below applies only to the
        // next load; from then on the map holds only Referer.
        super.loadUrl(url);
        getHeaderHashMap().clear();
        getHeaderHashMap().put("Referer", url);
    }
}
