package app.deeplink;

import app.analytics.Dependencies;
import app.config2.AppConfig;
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

    public final SetupFlow handleLink(app.config2.AppConfig appConfig, String str, String str2) {
        try {
            Intrinsics.checkNotNullParameter(appConfig, "appConfig");
            Flow navTarget = FlowKt.emptyFlow();
            PreGameUriValidator linkParser = this.dependencies.linkParser;
            if (str != null) {
                Logger logger = DebugLog.logger;
                StringBuilder sb = new StringBuilder("HandleIntentLinkUseCase openUrlFromDeeplink url = ");
                sb.append(str);
                sb.append(" ");
                DebugLog.logInfo(sb.toString());
                if (linkParser.isPregameLink(str)) {
                    navTarget = new StoreAction(2, app.config2.AppConfig.copy$default(appConfig, null, null, null, null, linkParser.parsePregameDeepLink(appConfig, str, this.dependencies.deviceInfo.getDeviceInfo().deviceId), null, null, 1040383));
                } else {
                    if (StringsKt.startsWith(str, "vp", false)) {
                        navTarget = new StoreAction(2, app.config2.AppConfig.copy$default(appConfig, null, null, null, null, StringsKt.replace(str, "vp://", "https://", false), null, null, 1040383));
                    } else if (StringsKt.contains(str, "refCode", true)) {
                        String decode = URLDecoder.decode(str, "UTF-8");
                        Intrinsics.checkNotNull(decode);
                        String replace = StringsKt.replace(decode, "?refCode", "&refCode", false);
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        String replaceAll = StringsKt.substringAfter(replace, "?", "");
                        if (replaceAll.length() > 0) {
                            for (String str4 : (List<String>) StringsKt.split(replaceAll, new String[]{"&"}, false, 0)) {
                                int M5 = StringsKt.indexOf(str4, "=", 0, false);
                                if (M5 > 0) {
                                    String substring = str4.substring(0, M5);
                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                    String substring2 = str4.substring(M5 + 1);
                                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                                    Object obj = linkedHashMap.get(substring);
                                    if (obj == null) {
                                        obj = new ArrayList();
                                        linkedHashMap.put(substring, obj);
                                    }
                                    ((List) obj).add(substring2);
                                }
                            }
                        }
                        List list = (List) linkedHashMap.get("refCode");
                        String str5 = list != null ? (String) CollectionsKt.firstOrNull(list) : null;
                        if (str5 == null) {
                            str5 = "";
                        }
                        List list2 = (List) linkedHashMap.get("ref");
                        String str6 = list2 != null ? (String) CollectionsKt.firstOrNull(list2) : null;
                        String str7 = str6 != null ? str6 : "";
                        if (!StringsKt.isBlank(str5) && str5.length() > 0) {
                            str = StringsKt.replace(str, str5, str5.concat("_stp"), true);
                        } else if (!StringsKt.isBlank(str7) && str7.length() > 0) {
                            str = StringsKt.replace(str, str7, str7.concat("_stp"), true);
                        }
                        navTarget = new StoreAction(2, app.config2.AppConfig.copy$default(appConfig, null, null, null, null, str, null, null, 1040383));
                    } else if (UrlValidator.isValid(str)) {
                        navTarget = new StoreAction(2, app.config2.AppConfig.copy$default(appConfig, null, null, null, null, str, null, null, 1040383));
                    }
                }
            } else if (str2 != null) {
                Logger logger = DebugLog.logger;
                StringBuilder sb2 = new StringBuilder("HandleIntentLinkUseCase openUrlFromPush url = ");
                sb2.append(str2);
                sb2.append(" ");
                DebugLog.logInfo(sb2.toString());
                if (linkParser.isPregameLink(str2)) {
                    navTarget = new StoreAction(2, app.config2.AppConfig.copy$default(appConfig, null, null, null, null, linkParser.parsePregameDeepLink(appConfig, str2, this.dependencies.deviceInfo.getDeviceInfo().deviceId), null, null, 1040383));
                } else if (new URI(str2).getScheme() != null) {
                    navTarget = new StoreAction(2, app.config2.AppConfig.copy$default(appConfig, null, null, null, null, str2, null, null, 1040383));
                } else if (str2.length() > 0) {
                    navTarget = new StoreAction(2, app.config2.AppConfig.copy$default(appConfig, null, null, null, null, "https://".concat(str2), null, null, 1040383));
                }
            }
            return new SetupFlow(navTarget, this, 7);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from URL decoding and URI parsing without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
