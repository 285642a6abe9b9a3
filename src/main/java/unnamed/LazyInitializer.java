/*
 * A no-argument function that asks YsWebView for the given web view's header map on every call, so
 * a lazy property builds the headers only when first read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import webview.YsWebView;

/** R8 lambda group of Function0s: kind 6 builds the YsWebView's encrypted header map. */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final YsWebView webView;

    public LazyInitializer(int kind, YsWebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public Object invoke() {
        return YsWebView.ysHeadersOf(webView);
    }
}
