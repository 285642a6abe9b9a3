/*
 * WebViewClient that reports when a page finishes loading and intercepts navigation to a closing
 * URL. onPageFinished lets the base class run first and then calls onFinished.
 * shouldOverrideUrlLoading cuts the requested URL at its last slash and compares the rest with
 * closeUrl.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PageNavigationClient extends WebViewClient {
    public final String closeUrl;
    public final Function0 onClose;
    public final Function0 onFinished;

    public PageNavigationClient(Function0 onFinished, String closeUrl, Function0 onClose) {
        this.onFinished = onFinished;
        this.closeUrl = closeUrl;
        this.onClose = onClose;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.onFinished.invoke();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String url = webResourceRequest.getUrl().toString();
        // Everything after the last "/" is dropped. For example, "a/b/c" becomes "a/b". A URL with
        // no "/" is compared whole, because the third argument is the fallback.
        String substringBeforeLast = StringsKt.substringBeforeLast(url, "/", url);
        // If the part before the last slash differs from closeUrl, this returns false, so the
        // WebView loads the URL as normal.
        if (!substringBeforeLast.equals(this.closeUrl)) {
            return false;
        }
        // On a match, onClose runs and true is returned, so the WebView does not load that URL.
        this.onClose.invoke();
        return true;
    }
}
