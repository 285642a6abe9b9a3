/*
 * Turns an incoming link into a flow of updated app configuration. handleLink checks the deep link
 * first and looks at the push URL only when the deep link is null. Each accepted link goes into a
 * copy of the given AppConfig, and that copy is wrapped in a StoreAction. A rejected or absent
 * link leaves an empty flow. Either way the result is wrapped in a SetupFlow that also holds this
 * handler.
 */
package app.deeplink;

import app.analytics.Dependencies;
import app.config.AppConfig;
import validation.PreGameUriValidator;
import app.log.DebugLog;
import app.store.StoreAction;
import app.validation.UrlValidator;
import kotlinx.coroutines.flow.Flow;
import app.quaravo.SetupFlow;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntentLinkHandler {
    public final Dependencies dependencies;
    public final Navigator navigator;

    public IntentLinkHandler(Dependencies dependencies, Navigator navigator) {
        this.dependencies = dependencies;
        this.navigator = navigator;
    }

    /**
     * dataLink wins over pushUrl even when dataLink is then rejected, because the push branch runs
     * only when dataLink is null.
     */
    public final SetupFlow handleLink(AppConfig appConfig, String dataLink, String pushUrl) {
        try {
            Intrinsics.checkNotNullParameter(appConfig, "appConfig");
            // Stays empty when no branch accepts the link, so the returned SetupFlow then carries
            // no config.
            Flow configFlow = FlowKt.emptyFlow();
            PreGameUriValidator linkParser = this.dependencies.linkParser;
            if (dataLink != null) {
                Logger logger = DebugLog.logger;
                StringBuilder sb = new StringBuilder("HandleIntentLinkUseCase openUrlFromDeeplink url = ");
                sb.append(dataLink);
                sb.append(" ");
                DebugLog.logInfo(sb.toString());
                if (linkParser.isPregameLink(dataLink)) {
                    // The parser rewrites pregame links using the device id. Its result fills the
                    // fifth copy argument, the same slot every branch fills while the others stay
                    // null.
                    configFlow = new StoreAction(2, AppConfig.copy$default(appConfig, null, null, null, null, linkParser.parsePregameDeepLink(appConfig, dataLink, this.dependencies.deviceInfo.getDeviceInfo().deviceId), null, null, 1040383));
                } else {
                    if (StringsKt.startsWith(dataLink, "vp", false)) {
                        configFlow = new StoreAction(2, AppConfig.copy$default(appConfig, null, null, null, null, StringsKt.replace(dataLink, "vp://", "https://", false), null, null, 1040383));
                    } else if (StringsKt.contains(dataLink, "refCode", true)) {
                        // Throws IllegalArgumentException on malformed percent escapes. Only the
                        // decoded copy is parsed; the edits below are made to the original,
                        // still-encoded link.
                        String decodedUrl = URLDecoder.decode(dataLink, "UTF-8");
                        Intrinsics.checkNotNull(decodedUrl);
                        String refCodeUrl = StringsKt.replace(decodedUrl, "?refCode", "&refCode", false);
                        LinkedHashMap queryParams = new LinkedHashMap();
                        // Empty when the link has no "?", which leaves the map empty and both
                        // values blank.
                        String query = StringsKt.substringAfter(refCodeUrl, "?", "");
                        if (query.length() > 0) {
                            for (String pair : (List<String>) StringsKt.split(query, new String[]{"&"}, false, 0)) {
                                int equalsIndex = StringsKt.indexOf(pair, "=", 0, false);
                                // Pairs with no "=" or an empty name are dropped. Repeated names
                                // collect all their values in order, and only the first value is
                                // used.
                                if (equalsIndex > 0) {
                                    String name = pair.substring(0, equalsIndex);
                                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                                    String value = pair.substring(equalsIndex + 1);
                                    Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                                    Object values = queryParams.get(name);
                                    if (values == null) {
                                        values = new ArrayList();
                                        queryParams.put(name, values);
                                    }
                                    ((List) values).add(value);
                                }
                            }
                        }
                        List refCodes = (List) queryParams.get("refCode");
                        String refCode = refCodes != null ? (String) CollectionsKt.firstOrNull(refCodes) : null;
                        if (refCode == null) {
                            refCode = "";
                        }
                        List refs = (List) queryParams.get("ref");
                        String refValue = refs != null ? (String) CollectionsKt.firstOrNull(refs) : null;
                        String ref = refValue != null ? refValue : "";
                        // refCode takes priority over ref. Every occurrence of the value in the
                        // link is replaced, ignoring case: refCode "abc" turns "refCode=abc" into
                        // "refCode=abc_stp".
                        if (!StringsKt.isBlank(refCode) && refCode.length() > 0) {
                            dataLink = StringsKt.replace(dataLink, refCode, refCode.concat("_stp"), true);
                        } else if (!StringsKt.isBlank(ref) && ref.length() > 0) {
                            dataLink = StringsKt.replace(dataLink, ref, ref.concat("_stp"), true);
                        }
                        // The link is stored even when neither parameter had a value; it is
                        // unchanged in that case.
                        configFlow = new StoreAction(2, AppConfig.copy$default(appConfig, null, null, null, null, dataLink, null, null, 1040383));
                    } else if (UrlValidator.isValid(dataLink)) {
                        configFlow = new StoreAction(2, AppConfig.copy$default(appConfig, null, null, null, null, dataLink, null, null, 1040383));
                    }
                }
            } else if (pushUrl != null) {
                Logger logger = DebugLog.logger;
                StringBuilder sb2 = new StringBuilder("HandleIntentLinkUseCase openUrlFromPush url = ");
                sb2.append(pushUrl);
                sb2.append(" ");
                DebugLog.logInfo(sb2.toString());
                if (linkParser.isPregameLink(pushUrl)) {
                    configFlow = new StoreAction(2, AppConfig.copy$default(appConfig, null, null, null, null, linkParser.parsePregameDeepLink(appConfig, pushUrl, this.dependencies.deviceInfo.getDeviceInfo().deviceId), null, null, 1040383));
                } else if (new URI(pushUrl).getScheme() != null) {
                    configFlow = new StoreAction(2, AppConfig.copy$default(appConfig, null, null, null, null, pushUrl, null, null, 1040383));
                } else if (pushUrl.length() > 0) {
                    configFlow = new StoreAction(2, AppConfig.copy$default(appConfig, null, null, null, null, "https://".concat(pushUrl), null, null, 1040383));
                }
            }
            return new SetupFlow(configFlow, this, 7);
        } catch (Throwable thrown) {
            // Any failure propagates as the same object, without wrapping, including the
            // NullPointerException from the null checks.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from URL decoding and URI parsing without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
