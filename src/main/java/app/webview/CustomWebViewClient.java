/*
 * Routes WebView navigation by URL. Bridge URLs drive sensor, orientation and payment actions.
 * URLs from two portal origins get their receiver parameter rewritten and are handed to the
 * payment flow. Payment paths go to an external dispatcher, and remaining links open matching apps
 * through intents. Page start and finish URLs feed two StateMapper listeners, while main-frame
 * load failures reach checkHttpError, which turns selected codes into an error screen. The browser
 * package is resolved lazily once and is shared by the bridge payment and portal branches.
 */
package app.webview;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import okhttp3.HttpUrl;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.example.general.R;

import app.analytics.Analytics;
import app.bridge.ForegroundProcessor;
import app.cookie.CookieStore;
import app.deeplink.DeepLink;
import errors.MissingParamException;
import app.log.DebugLog;
import app.params.ParamsHolder;
import app.payment.PaymentService;
import app.startup.StartupActionFunction;
import app.util.QueryParams;
import app.verification.AgeVerification;
import app.error.ErrorScreen;
import extensions.AttributeResolver;

import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineStart;

public final class CustomWebViewClient extends WebViewClient {
    public final PaymentService paymentService;
    public final StateMapper startListener;
    public final StateMapper finishListener;
    public final ForegroundProcessor foregroundProcessor;
    /**
     * These fragments are matched with a substring test anywhere in the URL, not only in its path,
     * and only when externalNavigationEnabled is true.
     */
    public static final List paymentPaths = CollectionsKt.listOf(new String[]{"/payment/pay", "/payment/deposit-page", "/withdrawal-page"});
    public final SpecialLinkHandler specialLinkHandler;
    public final CookieStore cookieManager;
    /**
     * Lazy over BrowserPackageProvider kind 0: the first getValue runs the package query, and
     * later calls reuse the cached name, which may be null.
     */
    public final Lazy browserPackage$delegate;
    /**
     * When false, the paymentPaths check is skipped entirely and such URLs fall through to link
     * handling.
     */
    public final boolean externalNavigationEnabled;
    public final EventDispatcher externalDispatcher;
    public final AgeVerification ageVerification;

    public CustomWebViewClient(
            SpecialLinkHandler specialLinkHandler,
            StateMapper startListener,
            StateMapper finishListener,
            ForegroundProcessor foregroundProcessor,
            PaymentService paymentService,
            CookieStore cookieManager,
            AgeVerification ageVerification,
            EventDispatcher externalDispatcher,
            boolean externalNavigationEnabled,
            Context context
    ) {
        super();
        Intrinsics.checkNotNullParameter(specialLinkHandler, "specialLinkHandler");
        this.specialLinkHandler = specialLinkHandler;
        this.startListener = startListener;
        this.finishListener = finishListener;
        this.ageVerification = ageVerification;
        this.externalDispatcher = externalDispatcher;
        this.foregroundProcessor = foregroundProcessor;
        this.paymentService = paymentService;
        this.cookieManager = cookieManager;
        this.externalNavigationEnabled = externalNavigationEnabled;
        // Only the lazy is built here; no package lookup happens during construction.
        this.browserPackage$delegate = LazyKt.lazy(new BrowserPackageProvider(context, 0));
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // The start URL is forwarded without the null check that onPageFinished applies.
        StateMapper stateMapper = this.startListener;
        stateMapper.invoke(url);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(webView, url);
        StateMapper stateMapper = this.finishListener;
        stateMapper.invoke(url);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        // A null request or a subresource failure is ignored, so a failed image or script never
        // opens the error screen.
        if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
            return;
        }

        int errorCode = webResourceError.getErrorCode();
        String uri = webResourceRequest.getUrl().toString();
        // No headers exist here, so the 403 server-header exemption in checkHttpError cannot apply
        // to these errors.
        checkHttpError(webView, errorCode, uri, null);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
            return;
        }
        String uri = webResourceRequest.getUrl().toString();
        // A null response gives a null code, which checkHttpError treats as no error.
        checkHttpError(webView,
                webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) :  null,
                uri,
                webResourceResponse != null ? webResourceResponse.getResponseHeaders() : null
        );
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        Logger logger = DebugLog.logger;
        DebugLog.logInfo("on load new URL = ".concat(uri));
        ForegroundProcessor foregroundProcessor = this.foregroundProcessor;
        foregroundProcessor.getClass();
        // The package is not resolved yet; only the branches that need it call getValue.
        Lazy lazy = this.browserPackage$delegate;

        if (StringsKt.contains(uri, "appbridge://", false)) {
            String browserPackage = (String) lazy.getValue();
            String host = (String) CollectionsKt.getOrNull(StringsKt.split(uri, new String[]{"://"}, false, 0), 1);
            String hostPath = host != null ? (String) CollectionsKt.getOrNull(StringsKt.split(host, new String[]{"?"}, false, 0), 0) : null;
            if (Intrinsics.areEqual(hostPath, "accelerometer")) {
                String type = QueryParams.getQueryParameter(uri, "message");
                if (type != null) {
                    String callbackName = QueryParams.getQueryParameter(uri, "callbackName");
                    // callbackName is stored before the switch, so even a stop message or an
                    // unknown type updates it.
                    SensorBridge sensorListener = (SensorBridge) foregroundProcessor.sensorBridge;
                    if (callbackName != null) {
                        sensorListener.getClass();
                        sensorListener.callbackName = callbackName;
                    }
                    switch (type) {
                        case "start":
                            sensorListener.getClass();
                            // A repeated start while listening is ignored, so jobs and sensor
                            // registrations are never duplicated.
                            if (sensorListener.listening) {
                                break;
                            }

                            Sensor sensor = sensorListener.sensor;

                            if (sensor == null) {
                                // With no sensor available, the page receives an empty dispatch
                                // instead of readings and nothing else starts.
                                sensorListener.dispatch(webView, "");
                                break;
                            }

                            WebViewCallback callback = new WebViewCallback(sensorListener, 0, webView);
                            // Any earlier collector is cancelled before a new one is launched, so
                            // only one job feeds the callback.
                            Job previousSensorJob = sensorListener.sensorJob;
                            if (previousSensorJob != null) {
                                previousSensorJob.cancel(null);
                            }

                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            SensorCollector sensorCollector = new SensorCollector(sensorListener, callback, null);
                            CoroutineScope coroutineScope = sensorListener.scope;
                            // Collection runs on the default dispatcher in the listener's own
                            // scope; listening is set right after launch, so a later start returns
                            // early.
                            sensorListener.sensorJob = BuildersKt.launch(coroutineScope, dispatcher, CoroutineStart.DEFAULT, sensorCollector);
                            sensorListener.listening = true;

                            SensorManager sensorManager = sensorListener.sensorManager;
                            if (sensorManager != null) {
                                sensorManager.registerListener(sensorListener, sensor, 1);
                            }
                            // Each start cancels and replaces the previous timeout job, so the
                            // timeout always counts from the latest start.
                            Job previousTimeoutJob = sensorListener.timeoutJob;
                            if (previousTimeoutJob != null) {
                                previousTimeoutJob.cancel(null);
                            }

                            sensorListener.timeoutJob = sensorListener.startTimeout(webView);
                            break;
                        case "stop":
                            // Stop undoes everything start set up: the listening flag, both jobs,
                            // the data flag and the sensor registration. A later start then begins
                            // from a clean state.
                            sensorListener.listening = false;
                            Job timeoutJob = sensorListener.timeoutJob;
                            if (timeoutJob != null) {
                                timeoutJob.cancel(null);
                            }
                            sensorListener.dataReceived = false;
                            Job sensorJob = sensorListener.sensorJob;
                            if (sensorJob != null) {
                                sensorJob.cancel(null);
                            }
                            SensorManager manager = sensorListener.sensorManager;
                            if (manager != null) {
                                manager.unregisterListener(sensorListener);
                            }
                            break;
                    }
                }
            } else if (Intrinsics.areEqual(hostPath, "orientation")) {
                String orientation = QueryParams.getQueryParameter(uri, "type");
                if (orientation != null) {
                    StartupActionFunction requestOrientation = (StartupActionFunction)
                            foregroundProcessor.startupAction;

                    // The hashCode switch is followed by equals checks to rule out hash
                    // collisions. portrait maps to 1, landscape to 0, and auto or default to -1;
                    // any other type does nothing.
                    switch (orientation.hashCode()) {
                        case 729267099:
                            if (orientation.equals("portrait")) {
                                requestOrientation.invoke(1);
                            }
                            break;
                        case 1430647483:
                            if (orientation.equals("landscape")) {
                                requestOrientation.invoke(0);
                            }
                            break;
                        case 3005871:
                        case 1544803905:
                            if (orientation.equals("auto") || orientation.equals("default")) {
                                requestOrientation.invoke(-1);
                            }
                            break;
                    }
                }
            } else if (Intrinsics.areEqual(hostPath, "userapppayment")) {
                String paymentUrl = QueryParams.getQueryParameter(uri, "url");
                // Both a url parameter and a resolved browser package are required; otherwise
                // nothing happens, but the URL is still consumed.
                if (paymentUrl != null && browserPackage != null) {
                    PaymentService paymentService = (PaymentService) foregroundProcessor.paymentFlow;
                    paymentService.setBrowserPackage(browserPackage);
                    String backUrl = "open://" + ((String) foregroundProcessor.appId);
                    Uri parsedUri = Uri.parse(paymentUrl);
                    Uri.Builder builder = parsedUri.buildUpon();
                    Set<String> queryParams = parsedUri.getQueryParameterNames();
                    Intrinsics.checkNotNull(queryParams);

                    for (String param : queryParams) {
                        if (Intrinsics.areEqual(param, "back_url")) {
                            builder.clearQuery();
                            ArrayList nonBackUrlParams = new ArrayList();
                            for (Object obj : queryParams) {
                                if (!Intrinsics.areEqual((String) obj, "back_url")) {
                                    nonBackUrlParams.add(obj);
                                }
                            }
                            for (String key : (ArrayList<String>) nonBackUrlParams) {
                                String value = parsedUri.getQueryParameter(key);
                                if (value != null) {
                                    builder.appendQueryParameter(key, value);
                                }
                            }
                        }
                    }

                    builder.appendQueryParameter("back_url", backUrl);
                    String paymentUrlWithBackUrl = builder.build().toString();
                    Intrinsics.checkNotNullExpressionValue(paymentUrlWithBackUrl, "toString(...)");
                    paymentService.deliverResult(paymentUrlWithBackUrl, browserPackage);
                    // After the URL is delivered to the payment service, the page's
                    // userAppPaymentHandler function is invoked.
                    webView.loadUrl("javascript:userAppPaymentHandler();");
                }
            }
            return true;
        }

        Uri pageUri = Uri.parse(uri);
        String origin = pageUri.getScheme() + "://" + pageUri.getHost();
        // All three must hold: a portal origin, a passing age check, and a non-null browser
        // package. Otherwise control falls through to the later checks.
        if ((origin.equals("https://portal-one.example") || origin.equals("https://portal-two.example"))
                && ((Boolean) this.ageVerification.check()).booleanValue()
                && ((String) lazy.getValue()) != null) {
            String browserPackage = (String) lazy.getValue();

            PaymentService paymentFlow = this.paymentService;
            paymentFlow.setBrowserPackage(browserPackage);

            String resultPackage = (String) lazy.getValue();
            DeepLink deepLink = paymentFlow.deepLink;
            Analytics analytics = deepLink.analytics;
            // deepLink supplies both the analytics params updated below and the token used as the
            // rewritten host.
            String token = deepLink.token;

            HttpUrl parsedUrl = null;
            String result;
            // An unparseable URL gives an empty result, which is still delivered. Any exception
            // thrown during the rewrite sets result to null, which skips delivery and lets the URL
            // fall through.
            try {
                try {
                    parsedUrl = HttpUrl.get(uri);
                } catch (IllegalArgumentException e) {
                }

                if (parsedUrl == null) {
                    result = "";
                } else {
                    String receiver = null;
                    // namesAndValues is a flat list that alternates name and value, so names sit
                    // at even indices.
                    List segments = QueryParams.namesAndValues(parsedUrl);

                    if (segments != null) {
                        // scans name/value pairs for the "receiver" parameter
                        IntProgression progression = RangesKt.step(RangesKt.until(0, segments.size()), 2);
                        // Walks indices 0, 2, 4 and so on; the range test skips the loop when the
                        // list is empty. Example: [a, 1, receiver, x] stops at index 2 and takes
                        // x.
                        int first = progression.getFirst();
                        int last = progression.getLast();
                        int step = progression.getStep();

                        if (step > 0 && first <= last || step < 0 && last <= first) {
                            while (true) {
                                if ("receiver".equals(segments.get(first))) {
                                    receiver = (String) segments.get(first + 1);
                                    break;
                                }

                                if (first == last) {
                                    break;
                                }

                                first += step;
                            }
                        }
                    }

                    // Without a receiver parameter, or with one that HttpUrl cannot parse as an
                    // http or https URL, the result stays empty.
                    result = "";
                    if (receiver != null) {
                        String value = receiver;
                        HttpUrl receiverUrl = null;

                        try {
                            receiverUrl = HttpUrl.get(value);
                        } catch (IllegalArgumentException e) {
                        }

                        if (receiverUrl != null) {
                            String scheme = receiverUrl.scheme();
                            // The receiver's scheme and host are recorded in the analytics params
                            // before the rewrite.
                            ParamsHolder params = analytics.params;
                            params.scheme = scheme;
                            params.host = receiverUrl.host();

                            HttpUrl nestedUrl;
                            try {
                                nestedUrl = HttpUrl.get(value);
                            } catch (IllegalArgumentException e) {
                                nestedUrl = null;
                            }

                            String nested = null;
                            if (nestedUrl != null) {
                                HttpUrl.Builder nestedBuilder = nestedUrl.newBuilder();
                                nestedBuilder.host(token);
                                nested = StringsKt.replace(nestedBuilder.build().toString(), scheme, "social", false);
                            }

                            HttpUrl.Builder resultBuilder = parsedUrl.newBuilder();
                            // Every existing receiver value is removed before the rewritten one is
                            // added, so the result carries exactly one receiver.
                            resultBuilder.removeAllQueryParameters("receiver");
                            resultBuilder.addQueryParameter("receiver", nested);
                            result = resultBuilder.build().toString();
                        }
                    }
                }
            } catch (Exception e) {
                result = null;
            }

            if (result != null) {
                // Returning true stops the WebView from loading the original portal URL.
                paymentFlow.deliverResult(result, resultPackage);
                return true;
            }
        }

        // The first matching path sends the URL and its origin to externalDispatcher and cancels
        // the in-WebView load. If parsing the origin throws, the method returns false and the
        // WebView loads the URL itself.
        if (this.externalNavigationEnabled) {
            String host = null;
            List list2 = paymentPaths;
            if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                for (Object obj : list2) {
                    String pathSegment = (String) obj;
                    if (StringsKt.contains(uri, pathSegment, false)) {
                        try {
                            Uri parsedUri = Uri.parse(uri);

                            host = parsedUri.getScheme() + "://" + parsedUri.getHost();
                        } catch (Exception e) {
                            host = null;
                        }

                        if (host == null) {
                            return false;
                        }

                        this.externalDispatcher.invoke(uri, host);
                        return true;
                    }
                }
            }
        }
        // Reaching the sign-in fragment clears stored cookies, and handling then continues below.
        if (StringsKt.contains(uri, "#!/auth/signin", false)) {
            DebugLog.logInfo("CustomWebViewClient shouldOverrideUrlLoading clear cookie");
            cookieManager.clear();
        }
        SpecialLinkHandler handler = this.specialLinkHandler;
        handler.getClass();

        // Each prefix is tested in order and the first match launches an intent, so a later branch
        // never sees a URL that an earlier one claimed.
        Context ctx = handler.context;
        boolean handled = false;
        if (StringsKt.startsWith(uri, "mailto:", false)) {
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("plain/text");
            // The mailto: prefix is stripped, and the rest, including any query, becomes the
            // single recipient.
            share.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.replace(uri, "mailto:", "", false)});
            ctx.startActivity(Intent.createChooser(share, ctx.getString(R.string.send_email)));
            handled = true;
        } else if (StringsKt.startsWith(uri, "tel:", false)) {
            Intent dialIntent = new Intent("android.intent.action.DIAL");
            dialIntent.setData(Uri.parse(uri));
            ctx.startActivity(dialIntent);
            handled = true;
        } else if (StringsKt.startsWith(uri, "https://t.me/joinchat", false)) {
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
            handled = true;
        } else if (StringsKt.startsWith(uri, "https://play.google.com/store/apps/details?id=ru.mw", false) || StringsKt.startsWith(uri, "market://", false)) {
            Intent appIntent = null;
            try {
                PackageManager pm = ctx.getPackageManager();
                pm.getPackageInfo("ru.mw", 0);
                appIntent = ctx.getPackageManager().getLaunchIntentForPackage("ru.mw");
            } catch (PackageManager.NameNotFoundException e) {
                appIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ru.mw&referrer=adjust_reftag%3DREFTAG_PLACEHOLDER%26utm_source%3Doplata.qiwi.com"));
            }
            try {
                ctx.startActivity(appIntent);
            } catch (Exception e) {
                Toast.makeText(ctx, ctx.getString(R.string.app_not_found), 0).show();
            }
            handled = true;
        } else if (StringsKt.startsWith(uri, "viber://", false)) {
            try {
                Intent viberIntent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                viberIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(viberIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ctx, ctx.getString(R.string.viber_not_installed), 0).show();
            }
            handled = true;
        } else if (StringsKt.startsWith(uri, "https://t.me", false) || StringsKt.startsWith(uri, "tg://", false) || StringsKt.startsWith(uri, "https://www.instagram.com", false) || StringsKt.startsWith(uri, "https://vk.com", false) || StringsKt.startsWith(uri, "https://invite.viber.com", false) || StringsKt.contains(uri, "rm_reg", false) || StringsKt.contains(uri, "rm_get_app", false)) {
            Intent linkIntent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
            linkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                ctx.startActivity(linkIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ctx, ctx.getString(R.string.app_not_found), 0).show();
            }
            handled = true;
        } else if (StringsKt.startsWith(uri, "intent://", false)) {
            Intent appIntent;
            try {
                appIntent = Intent.parseUri(uri, 1);
            } catch (URISyntaxException e) {
                Toast.makeText(ctx, ctx.getString(R.string.app_not_found), 0).show();
                return true;
            }
            // With component and selector cleared and BROWSABLE added, resolution depends on the
            // intent's action, data and categories rather than on an explicit target.
            appIntent.addCategory("android.intent.category.BROWSABLE");
            appIntent.setComponent(null);
            appIntent.setSelector(null);
            PackageManager pm = ctx.getPackageManager();
            if (appIntent.resolveActivity(pm) != null) {
                ctx.startActivity(appIntent);
            } else {
                Pattern pattern = Pattern.compile("package=([^;]+)");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Matcher matcher = pattern.matcher(uri);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                String packageName = null;

                if (matcher.find(0)) {
                    packageName = matcher.group(1);
                }

                if (packageName != null) {
                    try {
                        Intent market = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                        ctx.startActivity(market);
                    } catch (Exception e) {
                        Toast.makeText(ctx, ctx.getString(R.string.app_not_found), 0).show();
                    }
                }
            }
            handled = true;
        } else if (StringsKt.startsWith(uri, "bank", false)) {
            try {
                Intent bankIntent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                bankIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(bankIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ctx, ctx.getString(R.string.bank_app_not_found), 0).show();
            }
            handled = true;
        }

        // A handled link returns true. An unhandled invalid URL also returns true, which blocks
        // the load, and only an unhandled valid URL returns false so the WebView loads it.
        // Example: foo:bar is not valid and is blocked.
        return (handled || URLUtil.isValidUrl(uri)) ? handled : true;
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // In this older callback, only errors for the page currently shown are reported, found by
        // comparing its URL with the failing one.
        String url = webView != null ? webView.getUrl() : null;
        if (StringsKt.equals(url, failingUrl, false)) {
            checkHttpError(webView, errorCode, failingUrl, null);
        }
    }

    /**
     * Maps one code to a MissingParamException that is caught at the end to open the error screen.
     * A null code, or any code other than 403, 404, -2, -8 and -6, returns quietly.
     */
    public static void checkHttpError(WebView webView, Integer code, String failingUrl, Map headers) {
        try {
            if (code != null && code == 403) {
                if (headers != null) {
                    // A case-insensitive TreeMap lets the lookup of server match the header
                    // however its name is capitalised. A 403 whose Server value contains the
                    // checked name returns without the error screen.
                    Map<String, String> byName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                    byName.putAll(headers);
                    String server = byName.get("server");
                    if (server != null && StringsKt.contains(server, "cloudflare", false)) {
                        return;
                    }
                }

                Logger logger = DebugLog.logger;
                DebugLog.logInfo("Forbidden access to " + failingUrl);
                throw new MissingParamException("Forbidden access to " + failingUrl);

            }

            if (code != null && code == 404) {
                Logger logger = DebugLog.logger;
                DebugLog.logInfo("Not Found for " + failingUrl);
                throw new MissingParamException("Not Found for " + failingUrl);
            }

            if (code != null && code == -2) {
                Logger logger = DebugLog.logger;
                DebugLog.logInfo("host lookup failed for " + failingUrl);
                throw new MissingParamException("Host lookup failed for " + failingUrl);
            }

            if (code != null && code == -8) {
                Logger logger = DebugLog.logger;
                DebugLog.logInfo("connection timed out for " + failingUrl);
                throw new MissingParamException("Connection timed out for " + failingUrl);
            }

            if (code == null || code != -6) {
                return;
            }

            Logger logger = DebugLog.logger;
            DebugLog.logInfo("failed to connect to " + failingUrl);
            throw new MissingParamException("Failed to connect to " + failingUrl);
        } catch (MissingParamException e) {
            // The failed page opens the error screen.
            ErrorScreen.start(AttributeResolver.activityOf(webView.getContext()), e);
        }
    }
}
