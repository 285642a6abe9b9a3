/*
 * Immutable value object carrying an ad ID, app name, project ID, signature and user ID, with
 * structural equality. equals, hashCode and toString all cover the five fields in declaration
 * order.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class GuidRequest {
    public final String adsId;
    public final String appName;
    public final String projectId;
    public final String sign;
    public final String userId;

    /**
     * Only adsId and appName get a null check; projectId, sign and userId are stored as given.
     */
    public GuidRequest(String adsId, String appName, String projectId, String sign, String userId) {
        Intrinsics.checkNotNullParameter(adsId, "adsId");
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.adsId = adsId;
        this.appName = appName;
        this.projectId = projectId;
        this.sign = sign;
        this.userId = userId;

    }

    /**
     * Compares all five fields with Intrinsics.areEqual, so a null in the same field of both
     * objects counts as equal; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof GuidRequest))
            return false;

        GuidRequest guidRequest = (GuidRequest) obj;
        if (!Intrinsics.areEqual(this.adsId, guidRequest.adsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, guidRequest.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, guidRequest.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sign, guidRequest.sign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, guidRequest.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from adsId, which the constructor guarantees is non-null, scales it by 31 and folds
     * in appName, projectId and sign through HashUtils.combine; userId is added last and
     * contributes 0 when null.
     */
    @Override
    public int hashCode() {
        int hc = this.adsId.hashCode();
        hc = HashUtils.combine((int) (hc * 31), 31, this.appName);
        hc = HashUtils.combine(hc, 31, this.projectId);
        hc = HashUtils.combine(hc, 31, this.sign);
        hc = hc + (this.userId == null ? 0 : this.userId.hashCode());
        return hc;
    }

    /**
     * Output follows field order, e.g. GuidRequest(adsId=a, appName=b, projectId=null, sign=null,
     * userId=null) when only the checked fields are given.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GuidRequest(adsId=");
        sb.append(this.adsId);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", sign=");
        sb.append(this.sign);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(')');
        return sb.toString();
    }
}
