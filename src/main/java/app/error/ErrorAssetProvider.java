/*
 * Defers one of several jobs until invoke(): variant 0 turns an AppConfig into a LoadLink effect
 * whose URL carries the ref code, 1 returns the File of a Preferences DataStore named by a string,
 * 2 steps a WebView back or finishes the activity, and every other variant builds a three-entry
 * header map from the owner's AppConfig and the device's Android ID. The constructor stores
 * receiver and argument untouched, and they are cast only when invoke() runs, so each object pairs
 * one variant with matching types.
 */
package app.error;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebView;

import app.config.AppConfig;
import webview.MobileAppWebView;
import webview.BaseWebView;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Five jobs are selected by variant, and the types of receiver and argument depend on it. A
 * mismatched pair fails with ClassCastException in invoke().
 */
public final class ErrorAssetProvider implements Function0 {

    public final int variant;
    public final Object receiver;
    public final Object argument;
    /**
     * Argument order is receiver, then variant, then the argument object.
     */
    public ErrorAssetProvider(Object object, int i2, Object object3) {
        this.variant = i2;
        this.receiver = object;
        this.argument = object3;
    }

    @Override
    public final Object invoke() {
        String empty = "";
        String applicationId = null;
        // Used as a flag: 0 until a ref_code parameter is seen, then 1.
        int found = 0;
        final Object obj2 = this.argument;
        final Object obj = this.receiver;
        switch (this.variant) {
            case 0: {
                ErrorViewModel errorViewModel = (ErrorViewModel) obj;
                final AppConfig appConfig = (AppConfig) obj2;
                // url must be non-null because length() is called on it; only an empty url falls
                // back to the stored baseUrl.
                String url = appConfig.url;
                // Fall back to the stored base URL when the config has none
                Uri uri = Uri.parse(url.length() == 0 ? errorViewModel.configStore.provider.get().baseUrl : url);
                String refCode = appConfig.ref;
                // A null or empty ref leaves the URI as parsed, so the link is the plain URL.
                if (refCode != null && refCode.length() != 0) {
                    Intrinsics.checkNotNull(uri);
                    // The query is cleared and rebuilt name by name; getQueryParameter returns
                    // only the first value, so a repeated name such as a=1&a=2 comes back as a=1.
                    Uri.Builder builder = uri.buildUpon().clearQuery();
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    Intrinsics.checkNotNullExpressionValue(queryParameterNames, "getQueryParameterNames(...)");
                    // Replace an existing ref_code or append it below
                    for (String name : queryParameterNames) {
                        // With ref "abc", the query x=1&ref_code=old becomes x=1&ref_code=abc; the
                        // query x=1 reaches the check below with found still 0 and becomes
                        // x=1&ref_code=abc.
                        builder.appendQueryParameter(name, Intrinsics.areEqual(name, "ref_code") ? refCode : uri.getQueryParameter(name));
                        if (Intrinsics.areEqual(name, "ref_code")) {
                            found = 1;
                        }
                    }
                    if (found == 0) {
                        builder.appendQueryParameter("ref_code", refCode);
                    }
                    uri = builder.build();
                    Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
                }
                String link = uri.toString();
                Intrinsics.checkNotNullExpressionValue(link, "toString(...)");
                // The effect carries the final string, so its equality and hash follow that text.
                LoadLink loadLink = new LoadLink(link);
                return loadLink;
            }
            case 1:
                // Variant 1 needs a Context receiver and a String argument.
                return PreferenceDataStoreFile.preferencesDataStoreFile((Context) obj, (String) obj2);
            case 2: {
                // A null WebView in the state does nothing; back navigation wins over finishing
                // the ComponentActivity.
                WebView webView = (WebView) ((MutableState) obj).getValue();
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        ((ComponentActivity) obj2).finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Variants 3 and 4 build the same three pairs for MobileAppWebView and
                // AffAppWebView. A missing token or applicationId becomes an empty
                // string.
                BaseWebView owner = (MobileAppWebView) obj;
                AppConfig appConfig = owner.getAppConfig();
                String token;
                if (appConfig != null) {
                    token = appConfig.fireBaseToken;
                } else {
                    token = null;
                }
                String fireBaseToken = token == null ? "" : token;
                kotlin.Pair pair = new kotlin.Pair("x-app-token-id", fireBaseToken);
                AppConfig appConfig2 = owner.getAppConfig();
                if (appConfig2 != null) {
                    applicationId = appConfig2.applicationId;
                }
                String appName = applicationId != null ? applicationId : empty;
                kotlin.Pair pair2 = new kotlin.Pair("x-app-name", appName);
                String deviceId = Settings.Secure.getString(((Context) obj2).getContentResolver(), "android_id");
                // The device ID is read from the Context argument's content resolver, so the
                // argument must be a Context.
                return MapsKt.hashMapOf(pair, pair2, new kotlin.Pair("x-device-id", deviceId));
            }
            // Reached by variant 4 and by any other value outside 0 to 3, including negatives.
            default: {
                BaseWebView owner = (BaseWebView) obj;
                AppConfig appConfig = owner.getAppConfig();
                String token;
                if (appConfig != null) {
                    token = appConfig.fireBaseToken;
                } else {
                    token = null;
                }
                String fireBaseToken = token == null ? "" : token;
                kotlin.Pair pair3 = new kotlin.Pair("x-app-token-id", fireBaseToken);
                AppConfig appConfig3 = owner.getAppConfig();
                if (appConfig3 != null) {
                    applicationId = appConfig3.applicationId;
                }
                String appName = applicationId != null ? applicationId : empty;
                kotlin.Pair pair4 = new kotlin.Pair("x-app-name", appName);
                String deviceId = Settings.Secure.getString(((Context) obj2).getContentResolver(), "android_id");
                return MapsKt.hashMapOf(pair3, pair4, new kotlin.Pair("x-device-id", deviceId));
            }
        }
    }
}
