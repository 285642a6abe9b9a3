/*
 * Common WebView that, in setup, turns on cookies including third-party ones, applies fixed
 * settings, builds a composed user agent and installs the two clients; every loadUrl sends a
 * header map. Subclasses supply those headers and the user-agent prefix by overriding
 * getHeaderHashMap and getUserAgentPrefix. setup must run before pages load, since it stores
 * appConfig and installs the clients. onTouchEvent records the gesture direction that
 * onOverScrolled later reads to decide whether a parent SwipeRefreshLayout may act.
 */
package webview;

import kotlin.LazyKt;

import initializers.Initializer;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.AppConfig;

import app.log.DebugLog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

public abstract class BaseWebView extends WebView {
    /**
     * Null until setup or setAppConfig is called, so getAppConfig can return null.
     */
    public AppConfig appConfig;
    public final Lazy cookieManager;
    /**
     * True until the first loadUrl, which alone logs the URL and headers.
     */
    public boolean firstLoad;
    public final Lazy headerMap;
    public final String userAgentPrefix;
    /**
     * Y of the last ACTION_DOWN; each move is compared with this starting point, not with the
     * previous move.
     */
    public float lastTouchY = 0.0f;
    public boolean pullToRefreshEnabled = true;

    public BaseWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.userAgentPrefix = "MobileAppClient";
        this.cookieManager = LazyKt.lazy(new Initializer(4));
        this.firstLoad = true;
        this.headerMap = LazyKt.lazy(new Initializer(5));
    }

    private final CookieManager getCookieManager() {
        Object value = this.cookieManager.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CookieManager) value;
    }

    public void setup(WebViewClient webClient, WebChromeClient chromeWebClient, AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(webClient, "webClient");
        Intrinsics.checkNotNullParameter(chromeWebClient, "chromeWebClient");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.appConfig = appConfig;
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        CookieManager cookieManager = getCookieManager();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(this, true);
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setTextZoom(100);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setSupportZoom(false);
        // Pieces are appended with no separator after the default string, e.g. a default ending
        // Safari/537.36 with prefix MobileAppClient, id a.b and version 1.2 gives
        // ...Safari/537.36MobileAppClient/Android/a.b/v1.2/intbrowsrm; the string is read from the
        // current settings, so each call appends to whatever earlier calls produced.
        String userAgentString = settings.getUserAgentString();
        String userAgentPrefix = getUserAgentPrefix();
        String applicationId = appConfig.applicationId;
        String applicationVersion = appConfig.applicationVersion;
        settings.setUserAgentString(userAgentString + userAgentPrefix + "/Android/" + applicationId + "/v" + applicationVersion + "/intbrowsrm");
        // The postfix is added after a slash only when params exist and the postfix is non-empty;
        // null params or an empty postfix leave the string as is.
        String suffix = appConfig.params != null ? appConfig.params.userAgentPostfix : null;
        boolean suffixEmpty = true;
        if (suffix != null && suffix.length() != 0) {
            suffixEmpty = false;
        }
        if (!suffixEmpty) {
            WebSettings settings2 = getSettings();
            settings2.setUserAgentString(settings2.getUserAgentString() + '/' + suffix);
        }
        DebugLog.logInfo("WebView useragent = " + getSettings().getUserAgentString());
        setWebViewClient(webClient);
        setWebChromeClient(chromeWebClient);
    }

    public final AppConfig getAppConfig() {
        return this.appConfig;
    }

    public HashMap<String, String> getHeaderHashMap() {
        return (HashMap) this.headerMap.getValue();
    }

    public String getUserAgentPrefix() {
        return this.userAgentPrefix;
    }

    @Override // android.webkit.WebView
    public void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (this.firstLoad) {
            DebugLog.logInfo("WebView loadUrl = " + url);
            DebugLog.logInfo("WebView loadUrl WITH HEADERS = " + getHeaderHashMap());
            this.firstLoad = false;
        }
        // Every load goes through the two-argument overload so the subclass's header map is sent
        // each time.
        super.loadUrl(url, getHeaderHashMap());
    }

    @Override // android.webkit.WebView, android.view.View
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY means the content could not scroll further vertically, so the gesture has
        // reached an edge and the parent refresh layout may take over.
        if (clampedY) {
            ViewParent parent = getParent();
            Intrinsics.checkNotNullExpressionValue(parent, "getParent(...)");
            if (parent instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) parent).setEnabled(this.pullToRefreshEnabled);
            }
        }
    }

    @Override // android.webkit.WebView, android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        super.onTouchEvent(event);
        // Action 0 is ACTION_DOWN: the start point is stored and refresh is disabled until an
        // over-scroll re-enables it.
        if (event.getAction() == 0) {
            ViewParent parent = getParent();
            this.lastTouchY = event.getY();
            if (parent instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) parent).setEnabled(false);
            }
        }
        // Action 2 is ACTION_MOVE: refresh is allowed only while the finger is below where it went
        // down, e.g. down at y=100 and move to y=160 gives true, move to y=40 gives false.
        if (event.getAction() == 2) {
            this.pullToRefreshEnabled = this.lastTouchY < event.getY();
        }
        // Returning true consumes every event, whatever the WebView's own handling returned.
        return true;
    }

    public final void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}
