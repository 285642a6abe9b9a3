/*
 * Holds the strings of a request that pairs a Firebase token with app, device and user
 * identifiers, plus a fixed appCode that exists only as a literal in hashCode and toString. Every
 * field is final and assigned once in the constructor, which null-checks five of the nine
 * arguments. equals, hashCode and toString walk the fields in declaration order, so two requests
 * built from equal strings compare equal, hash alike and print alike.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class FirebaseTokenRequest {
    public final String firebaseToken;
    public final String appName;
    public final String uuid;
    public final String adsId;
    public final String trackCode;
    public final String locale;
    public final String projectId;
    public final String sign;
    public final String userId;

    /**
     * Only firebaseToken, appName, uuid, adsId and locale get a null check. trackCode, projectId,
     * sign and userId are stored without it.
     */
    public FirebaseTokenRequest(String firebaseToken, String appName, String uuid, String adsId, String trackCode, String locale, String projectId, String sign, String userId) {
        Intrinsics.checkNotNullParameter(firebaseToken, "firebaseToken");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.firebaseToken = firebaseToken;
        this.appName = appName;
        this.uuid = uuid;
        this.adsId = adsId;
        this.trackCode = trackCode;
        this.locale = locale;
        this.projectId = projectId;
        this.sign = sign;
        this.userId = userId;

    }

    /**
     * Equal only to another FirebaseTokenRequest whose nine fields all match, checked in
     * declaration order and returning false at the first mismatch; the fields compared through
     * Intrinsics.areEqual treat two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FirebaseTokenRequest))
            return false;

        FirebaseTokenRequest firebaseTokenRequest = (FirebaseTokenRequest) obj;
        if (!Intrinsics.areEqual(this.firebaseToken, firebaseTokenRequest.firebaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, firebaseTokenRequest.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, firebaseTokenRequest.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adsId, firebaseTokenRequest.adsId)) {
            return false;
        }
        if (!this.trackCode.equals(firebaseTokenRequest.trackCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, firebaseTokenRequest.locale)) {
            return false;
        }
        if (!this.projectId.equals(firebaseTokenRequest.projectId)) {
            return false;
        }
        if (!this.sign.equals(firebaseTokenRequest.sign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, firebaseTokenRequest.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into the running value through HashUtils.combine with a factor of 31, in
     * declaration order; any field added to equals must also be folded in here to keep equal
     * objects hashing alike.
     */
    @Override
    public int hashCode() {
        int hc = this.firebaseToken.hashCode();
        hc = HashUtils.combine((int) (hc * 31), 31, this.appName);
        hc = HashUtils.combine(hc, 31, this.uuid);
        hc = HashUtils.combine(hc, 31, this.adsId);
        hc = HashUtils.combine(hc, 31, this.trackCode);
        hc = HashUtils.combine(hc, 31, this.locale);
        // projectId is added straight onto the running value rather than through combine, and the
        // sum is then scaled by 31 before the constant is added.
        hc = this.projectId.hashCode() + hc;
        // 1641047424 is the hash of the fixed appCode "6e9f04"
        hc = (int) (hc * 31) + 1641047424;
        hc = HashUtils.combine((int) (hc * 31), 31, this.sign);
        // userId is the only field checked for null here; a null adds 0, so a request without a
        // user hashes to the value of the preceding steps.
        hc = hc + (this.userId == null ? 0 : this.userId.hashCode());
        return hc;
    }

    /**
     * Inserts appCode=6e9f04 between projectId and sign although no field holds it, so the string
     * shows one more entry than equals compares; null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FirebaseTokenRequest(firebaseToken=");
        sb.append(this.firebaseToken);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", adsId=");
        sb.append(this.adsId);
        sb.append(", trackCode=");
        sb.append(this.trackCode);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", appCode=");
        sb.append("6e9f04");
        sb.append(", sign=");
        sb.append(this.sign);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(')');
        return sb.toString();
    }
}
