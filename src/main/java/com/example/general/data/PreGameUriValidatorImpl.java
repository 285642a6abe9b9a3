package com.example.general.data;

import pregame.PreGameUrlsInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import validation.PreGameUriValidator;

import android.net.Uri;

import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.AppConfig;

public final class PreGameUriValidatorImpl implements PreGameUriValidator {
    public static final int $stable = 8;
    /**
     * The list comes from PreGameUrlsInitializer and is built on the first call to getPreGameUrls.
     */
    private final Lazy preGameUrls$delegate = LazyKt.lazy(new PreGameUrlsInitializer(3));

    /**
     * Gives the same fixed host list as buildPreGameUrls, as a new list view on each call.
     */
    public static List defaultPreGameUrls() {
        return buildPreGameUrls();
    }

    private final List<String> getPreGameUrls() {
        return (List) this.preGameUrls$delegate.getValue();
    }

    private static final List<String> buildPreGameUrls() {
        return ArraysKt.asList(new String[]{"site1.example", "site2.example", "site3.example", "site4.example", "site5.example", "site6.example", "site7.example", "site8.example", "site9.example", "site10.example", "site11.example", "site12.example", "site13.example", "site14.example", "site15.example", "site16.example", "site17.example", "site18.example", "site19.example", "site20.example", "site21.example", "site22.example", "site23.example", "site24.example"});
    }

    @Override
    public boolean isPregameLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.startsWith(url, "app://", false)) {
            Iterable iterable = (Iterable) getPreGameUrls();
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (StringsKt.contains(url, (String) it.next(), true)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String parsePregameDeepLink(AppConfig appConfig, String deeplink, String deviceId) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Uri myDeepLink = Uri.parse(appConfig.url);
        Uri deeplinkUri = Uri.parse(deeplink);
        Set<String> queryParameterNames = myDeepLink.getQueryParameterNames();
        Intrinsics.checkNotNullExpressionValue(queryParameterNames, "getQueryParameterNames(...)");
        // The capacity is sized from the parameter count so the map need not grow, and values
        // below 16 are raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queryParameterNames, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // getQueryParameter returns the first value of a repeated parameter, so only one value per
        // name survives.
        for (Object obj : queryParameterNames) {
            linkedHashMap.put(obj, myDeepLink.getQueryParameter((String) obj));
        }
        // The copy keeps the configured parameters in order. Deep-link parameters with the same
        // name overwrite values in place, and new names go at the end. For example, config
        // ?a=1&b=2 and deep link ?b=9&c=3 give a=1&b=9&c=3.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(linkedHashMap);
        // clearQuery keeps the rest of the configured URL but drops its query, so the merged
        // parameters are not doubled.
        Uri.Builder clearQuery = myDeepLink.buildUpon().clearQuery();
        Set<String> queryParameterNames2 = deeplinkUri.getQueryParameterNames();
        Intrinsics.checkNotNullExpressionValue(queryParameterNames2, "getQueryParameterNames(...)");
        for (String queryParameterName : queryParameterNames2) {
            linkedHashMap2.put(queryParameterName, deeplinkUri.getQueryParameter(queryParameterName));
        }
        Iterator iterator = linkedHashMap2.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            clearQuery.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        Uri build = clearQuery.build();
        // Building on Uri.EMPTY gives a string that is only the query, starting with "?".
        Uri.Builder buildUpon = Uri.EMPTY.buildUpon();
        buildUpon.appendQueryParameter("x-app-name", appConfig.applicationId);
        buildUpon.appendQueryParameter("x-app-token-id", appConfig.token);
        buildUpon.appendQueryParameter("x-device-id", deviceId);
        String deeplinkPart = build.toString();
        Intrinsics.checkNotNullExpressionValue(deeplinkPart, "toString(...)");
        // The whole rebuilt URL is searched, so "refCode" anywhere in it, even inside a path or a
        // value, suppresses the extra parameter.
        if (!StringsKt.contains(deeplinkPart, "refCode", false)) {
            buildUpon.appendQueryParameter("refCode", appConfig.ref);
        }
        String headers = buildUpon.build().toString();
        Intrinsics.checkNotNullExpressionValue(headers, "toString(...)");
        // The leading "?" becomes "&" before encoding, so "?x-app-name=a" turns into
        // "%26x-app-name%3Da".
        String encoded = URLEncoder.encode(StringsKt.replace(headers, "?", "&", false), "UTF-8");
        // The encoded block is joined directly after the rebuilt URL, with no separator added.
        return build + encoded;
    }
}
