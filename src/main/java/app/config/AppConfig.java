/*
 * Holds an immutable set of application settings, passed in as twenty constructor arguments, and
 * gives them value semantics. The constructor rejects null for seven required fields and stores
 * the rest as given. copy$default builds a changed instance by choosing, per bit of an int mask,
 * between each current field and a replacement argument, then calls the same constructor. equals,
 * hashCode and toString walk the same twenty fields in declaration order, so a field that is added
 * or moved must be updated in all three to keep equal configs hashing alike.
 */
package app.config;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * The class is final and every field is final, so an instance never changes after construction;
 * copy$default returns a new object instead of altering one.
 */
public final class AppConfig {
    public final String image;
    public final String token;
    /**
     * This field is required: the constructor rejects null, and hashCode calls domains.hashCode()
     * with no null guard.
     */
    public final List<String> domains;
    /**
     * Unlike domains, this may be null, and hashCode then folds it in as 0.
     */
    public final List<String> updaterDomains;
    public final String downloadCode;
    /**
     * It is compared with areEqual and hashed with params.hashCode(), so config equality depends
     * on how ConfigParams defines those two methods.
     */
    public final ConfigParams params;
    public final String ref;
    public final String uuid;
    /**
     * A null map hashes as 0, while a non-null map compares by Map.equals, so entry order does not
     * matter.
     */
    public final Map<String, String> affData;
    public final String salt;
    public final String appInstallUuid;
    public final String postfix;
    public final String link;
    /**
     * This field is required, and copy$default can replace it; passing a null replacement with bit
     * 8192 clear fails in that method.
     */
    public final String url;
    public final String userToken;
    public final String logic;
    public final String fireBaseToken;
    public final String applicationId;
    public final String applicationVersion;
    public final boolean isDebug;

    /**
     * Seven fields are null-checked here. The rest, including updaterDomains, params, userToken
     * and fireBaseToken, may be null.
     */
    public AppConfig(String image, String token, List<String> domains, List<String> updaterDomains, String downloadCode, ConfigParams params, String ref, String uuid, Map<String, String> affData, String salt, String appInstallUuid, String postfix, String link, String url, String userToken, String logic, String fireBaseToken, String applicationId, String applicationVersion, boolean isDebug) {
        // Kotlin's Intrinsics.checkNotNullParameter throws on null and puts the given name in the
        // message, so a bad argument fails here rather than later in hashCode.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(domains, "domains");
        Intrinsics.checkNotNullParameter(downloadCode, "downloadCode");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        Intrinsics.checkNotNullParameter(applicationVersion, "applicationVersion");
        this.image = image;
        this.token = token;
        this.domains = domains;
        // Nullable fields are stored as passed with no check, so the config keeps whatever list or
        // map reference the caller supplied.
        this.updaterDomains = updaterDomains;
        this.downloadCode = downloadCode;
        this.params = params;
        this.ref = ref;
        this.uuid = uuid;
        this.affData = affData;
        this.salt = salt;
        this.appInstallUuid = appInstallUuid;
        this.postfix = postfix;
        this.link = link;
        this.url = url;
        this.userToken = userToken;
        this.logic = logic;
        this.fireBaseToken = fireBaseToken;
        this.applicationId = applicationId;
        this.applicationVersion = applicationVersion;
        this.isDebug = isDebug;
    }

    /**
     * A set bit in mask keeps the existing field and a clear bit takes the argument. The bits are
     * 2 token, 4 domains, 8 updaterDomains, 32 params, 8192 url, 16384 userToken and 65536
     * fireBaseToken. Fields with no parameter are always copied. For example, mask 73774 sets
     * every bit except 16384, so only userToken is replaced.
     */
    public static AppConfig copy$default(AppConfig appConfig, String newToken, List<String> newDomains, List<String> newUpdaterDomains, ConfigParams newParams, String newUrl, String newUserToken, String newFireBaseToken, int mask) {
        String image = appConfig.image;
        // Each ternary reads one bit: with bit 2 set, token stays, and with it clear, newToken is
        // used even when it is null.
        String token = (mask & 2) != 0 ? appConfig.token : newToken;
        List<String> domains = (mask & 4) != 0 ? appConfig.domains : newDomains;
        List<String> updaterDomains = (mask & 8) != 0 ? appConfig.updaterDomains : newUpdaterDomains;
        String downloadCode = appConfig.downloadCode;
        ConfigParams params = (mask & 32) != 0 ? appConfig.params : newParams;
        String ref = appConfig.ref;
        String uuid = appConfig.uuid;
        Map affData = appConfig.affData;
        String salt = appConfig.salt;
        String appInstallUuid = appConfig.appInstallUuid;
        String postfix = appConfig.postfix;
        String link = appConfig.link;
        // Bit 8192 is 1 << 13, matching url's place as the fourteenth constructor parameter. Bits
        // 1, 16, 64 through 4096, 32768 and those above 65536 are never read, so their fields are
        // copied whatever the mask holds.
        String url = (mask & 8192) != 0 ? appConfig.url : newUrl;
        String userToken = (mask & 16384) != 0 ? appConfig.userToken : newUserToken;
        String logic = appConfig.logic;
        String fireBaseToken = (mask & 65536) != 0 ? appConfig.fireBaseToken : newFireBaseToken;
        String applicationId = appConfig.applicationId;
        String applicationVersion = appConfig.applicationVersion;
        boolean isDebug = appConfig.isDebug;
        appConfig.getClass();
        // These checks repeat the constructor's, so a null replacement for token, domains or url
        // is reported from this method before the constructor runs.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(domains, "domains");
        Intrinsics.checkNotNullParameter(downloadCode, "downloadCode");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        Intrinsics.checkNotNullParameter(applicationVersion, "applicationVersion");
        return new AppConfig(image, token, domains, updaterDomains, downloadCode, params, ref, uuid, affData, salt, appInstallUuid, postfix, link, url, userToken, logic, fireBaseToken, applicationId, applicationVersion, isDebug);
    }

    /**
     * Two configs are equal only when all twenty fields match, isDebug included.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        // areEqual treats two nulls as equal and null against non-null as unequal, so nullable
        // fields such as userToken compare without throwing; the && chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.image, appConfig.image) && Intrinsics.areEqual(this.token, appConfig.token) && Intrinsics.areEqual(this.domains, appConfig.domains) && Intrinsics.areEqual(this.updaterDomains, appConfig.updaterDomains) && Intrinsics.areEqual(this.downloadCode, appConfig.downloadCode) && Intrinsics.areEqual(this.params, appConfig.params) && Intrinsics.areEqual(this.ref, appConfig.ref) && Intrinsics.areEqual(this.uuid, appConfig.uuid) && Intrinsics.areEqual(this.affData, appConfig.affData) && Intrinsics.areEqual(this.salt, appConfig.salt) && Intrinsics.areEqual(this.appInstallUuid, appConfig.appInstallUuid) && Intrinsics.areEqual(this.postfix, appConfig.postfix) && Intrinsics.areEqual(this.link, appConfig.link) && Intrinsics.areEqual(this.url, appConfig.url) && Intrinsics.areEqual(this.userToken, appConfig.userToken) && Intrinsics.areEqual(this.logic, appConfig.logic) && Intrinsics.areEqual(this.fireBaseToken, appConfig.fireBaseToken) && Intrinsics.areEqual(this.applicationId, appConfig.applicationId) && Intrinsics.areEqual(this.applicationVersion, appConfig.applicationVersion) && this.isDebug == appConfig.isDebug;
    }

    /**
     * Folds fields in declaration order, multiplying the running value by 31 at each step. A
     * nullable field contributes 0 when null, and isDebug adds 1231 for true or 1237 for false,
     * the Boolean.hashCode values. It covers the same fields as equals, so equal configs hash
     * alike.
     */
    public final int hashCode() {
        // Because image is required, image.hashCode() needs no guard. HashUtils.combine receives
        // the running value, the multiplier 31 and the next field.
        int withToken = HashUtils.combine(this.image.hashCode() * 31, 31, this.token);
        int withDomains = (this.domains.hashCode() + withToken) * 31;
        List updaterDomains = this.updaterDomains;
        // A null updaterDomains adds 0, while an empty list adds 1, the List.hashCode of no
        // elements, so the two hash differently, just as equals tells them apart.
        int withDownloadCode = HashUtils.combine((withDomains + (updaterDomains == null ? 0 : updaterDomains.hashCode())) * 31, 31, this.downloadCode);
        ConfigParams params = this.params;
        // Here the field's hash is added before the running value is multiplied, which matches the
        // other steps because addition commutes.
        int withParams = ((params == null ? 0 : params.hashCode()) + withDownloadCode) * 31;
        String ref = this.ref;
        int withRef = (withParams + (ref == null ? 0 : ref.hashCode())) * 31;
        String uuid = this.uuid;
        int withUuid = (withRef + (uuid == null ? 0 : uuid.hashCode())) * 31;
        Map affData = this.affData;
        int withAffData = (withUuid + (affData == null ? 0 : affData.hashCode())) * 31;
        String salt = this.salt;
        int withSalt = (withAffData + (salt == null ? 0 : salt.hashCode())) * 31;
        String appInstallUuid = this.appInstallUuid;
        int withInstallUuid = (withSalt + (appInstallUuid == null ? 0 : appInstallUuid.hashCode())) * 31;
        String postfix = this.postfix;
        int withPostfix = (withInstallUuid + (postfix == null ? 0 : postfix.hashCode())) * 31;
        String link = this.link;
        // The last six fields go through nested combine calls from the innermost outward: url,
        // userToken, logic, fireBaseToken, applicationId and applicationVersion. isDebug is then
        // added with no final multiply by 31.
        return HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine((withPostfix + (link != null ? link.hashCode() : 0)) * 31, 31, this.url), 31, this.userToken), 31, this.logic), 31, this.fireBaseToken), 31, this.applicationId), 31, this.applicationVersion) + (this.isDebug ? 1231 : 1237);
    }

    /**
     * Output lists every field, including token, salt, userToken and fireBaseToken, so logging it
     * writes those values out.
     */
    public final String toString() {
        // The builder starts with the class name and the first label, so each later append adds
        // one comma-separated name=value pair.
        StringBuilder sb = new StringBuilder("AppConfig(image=");
        sb.append(this.image);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", domains=");
        sb.append(this.domains);
        sb.append(", updaterDomains=");
        // A null field prints as the text null, because StringBuilder.append writes null
        // references that way.
        sb.append(this.updaterDomains);
        sb.append(", downloadCode=");
        sb.append(this.downloadCode);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", affData=");
        sb.append(this.affData);
        sb.append(", salt=");
        sb.append(this.salt);
        sb.append(", appInstallUuid=");
        sb.append(this.appInstallUuid);
        sb.append(", postfix=");
        sb.append(this.postfix);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", userToken=");
        sb.append(this.userToken);
        sb.append(", logic=");
        sb.append(this.logic);
        sb.append(", fireBaseToken=");
        sb.append(this.fireBaseToken);
        sb.append(", applicationId=");
        sb.append(this.applicationId);
        sb.append(", applicationVersion=");
        sb.append(this.applicationVersion);
        sb.append(", isDebug=");
        sb.append(this.isDebug);
        // This closing parenthesis matches the one opened in the builder's starting text.
        sb.append(')');
        return sb.toString();
    }
}
