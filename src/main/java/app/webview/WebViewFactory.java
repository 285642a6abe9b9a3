/*
 * Factory passed a Context that builds a SwipeRefreshLayout around a web view whose class depends
 * on appConfig.logic. Pulling to refresh is routed through RefreshListenerAdapter with onRefresh.
 * Every variant is set up with the same web view client, chrome client and config. Each is then
 * handed to onCreated and added to the layout, in that order, and the layout is returned.
 */
package app.webview;

import android.content.Context;

import app.config.AppConfig;


import webview.AffAppWebView;
import webview.MobileAppWebView;
import webview.YsWebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFactory implements Function1 {
    public final CustomWebViewClient webViewClient;
    public final CustomWebChromeClient chromeClient;

    public final Function1 onCreated;

    public final Function0 onRefresh;

    public final AppConfig appConfig;

    public WebViewFactory(AppConfig appConfig, Function0 onRefresh, CustomWebViewClient webViewClient, CustomWebChromeClient chromeClient, Function1 onCreated) {
        this.appConfig = appConfig;
        this.onRefresh = onRefresh;
        this.webViewClient = webViewClient;
        this.chromeClient = chromeClient;
        this.onCreated = onCreated;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter(this.onRefresh, 1));
        AppConfig appConfig = this.appConfig;
        String logic = appConfig.logic;
        // The hash is only a quick first filter, and equals confirms each match. 2842 is
        // "YS".hashCode() (89 * 31 + 83) and 2777 is "WP".hashCode() (87 * 31 + 80). A null logic
        // would throw here.
        int hashCode = logic.hashCode();
        if (hashCode != -1376020962) {
            if (hashCode != 2777) {
                // "YS" creates an AffAppWebView, and "SMEN_GI" further down creates a YsWebView.
                // The class is decided by this mapping, not by the label.
                if (hashCode == 2842 && logic.equals("YS")) {
                    AffAppWebView affAppWebView = new AffAppWebView(context);
                    affAppWebView.setup(this.webViewClient, this.chromeClient, appConfig);
                    // onCreated receives the view after setup but before it is attached to the
                    // layout.
                    this.onCreated.invoke(affAppWebView);
                    swipeRefreshLayout.addView(affAppWebView);
                    return swipeRefreshLayout;
                }
            } else if (logic.equals("WP")) {
                MobileAppWebView mobileAppWebView = new MobileAppWebView(context);
                mobileAppWebView.setup(this.webViewClient, this.chromeClient, appConfig);
                this.onCreated.invoke(mobileAppWebView);
                swipeRefreshLayout.addView(mobileAppWebView);
                return swipeRefreshLayout;
            }
        } else if (logic.equals("SMEN_GI")) {
            YsWebView ysWebView = new YsWebView(context);
            ysWebView.setup(this.webViewClient, this.chromeClient, appConfig);
            this.onCreated.invoke(ysWebView);
            swipeRefreshLayout.addView(ysWebView);
            return swipeRefreshLayout;
        }
        // Reached for any other logic value, including one whose hash matches but whose equals
        // fails. It builds the same YsWebView as the "SMEN_GI" branch.
        YsWebView ysWebView2 = new YsWebView(context);
        ysWebView2.setup(this.webViewClient, this.chromeClient, appConfig);
        this.onCreated.invoke(ysWebView2);
        swipeRefreshLayout.addView(ysWebView2);
        return swipeRefreshLayout;
    }
}
