package app.webview3;

import android.content.Context;

import app.config2.AppConfig;

import app.webview.CustomWebChromeClient;
import app.webview.CustomWebViewClient;

import webview.AffAppWebView;
import webview.MobileAppWebView;
import webview.YsWebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFactory implements Function1 {
    public final CustomWebViewClient state;
    public final CustomWebChromeClient config;

    public final Function1 onCreated;

    public final Function0 onRefresh;

    public final AppConfig settings;

    public WebViewFactory(AppConfig appConfig, Function0 function0, CustomWebViewClient customWebViewClient, CustomWebChromeClient customWebChromeClient, Function1 function1) {
        this.settings = appConfig;
        this.onRefresh = function0;
        this.state = customWebViewClient;
        this.config = customWebChromeClient;
        this.onCreated = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter(this.onRefresh, 1));
        AppConfig appConfig = this.settings;
        String logic = appConfig.logic;
        int hashCode = logic.hashCode();
        if (hashCode != -1376020962) {
            if (hashCode != 2777) {
                if (hashCode == 2842 && logic.equals("YS")) {
                    AffAppWebView affAppWebView = new AffAppWebView(context);
                    affAppWebView.setup(this.state, this.config, appConfig);
                    this.onCreated.invoke(affAppWebView);
                    swipeRefreshLayout.addView(affAppWebView);
                    return swipeRefreshLayout;
                }
            } else if (logic.equals("WP")) {
                MobileAppWebView mobileAppWebView = new MobileAppWebView(context);
                mobileAppWebView.setup(this.state, this.config, appConfig);
                this.onCreated.invoke(mobileAppWebView);
                swipeRefreshLayout.addView(mobileAppWebView);
                return swipeRefreshLayout;
            }
        } else if (logic.equals("SMEN_GI")) {
            YsWebView ysWebView = new YsWebView(context);
            ysWebView.setup(this.state, this.config, appConfig);
            this.onCreated.invoke(ysWebView);
            swipeRefreshLayout.addView(ysWebView);
            return swipeRefreshLayout;
        }
        YsWebView ysWebView2 = new YsWebView(context);
        ysWebView2.setup(this.state, this.config, appConfig);
        this.onCreated.invoke(ysWebView2);
        swipeRefreshLayout.addView(ysWebView2);
        return swipeRefreshLayout;
    }
}
