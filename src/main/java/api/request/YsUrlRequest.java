/*
 * Immutable request naming an app release, app, device uuid, project and optional user, plus two
 * values fixed by the constructor: the config key project_redirector_current_url and the platform
 * android. Because those two are constants, they never tell one instance from another, yet equals,
 * hashCode and toString still include them after the five arguments, in declaration order.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class YsUrlRequest {
    public final String appReleaseVersion;
    public final String appName;
    public final String uuid;
    public final String projectId;
    public final String userId;
    public final String appConfigsNames;
    public final String appPlatform;

    /**
     * userId is the only argument without a null check.
     */
    public YsUrlRequest(String appReleaseVersion, String appName, String uuid, String projectId, String userId) {
        Intrinsics.checkNotNullParameter(appReleaseVersion, "appReleaseVersion");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        this.appReleaseVersion = appReleaseVersion;
        this.appName = appName;
        this.uuid = uuid;
        this.projectId = projectId;
        this.userId = userId;
        // Not taken from a parameter: every instance gets the same config name and platform, so
        // callers cannot vary them.
        this.appConfigsNames = "project_redirector_current_url";
        this.appPlatform = "android";

    }

    /**
     * All seven fields go through Intrinsics.areEqual, so a null userId equals another null
     * userId, and the two constant fields always match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof YsUrlRequest))
            return false;

        YsUrlRequest ysUrlRequest = (YsUrlRequest) obj;
        if (!Intrinsics.areEqual(this.appReleaseVersion, ysUrlRequest.appReleaseVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, ysUrlRequest.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, ysUrlRequest.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, ysUrlRequest.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, ysUrlRequest.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appConfigsNames, ysUrlRequest.appConfigsNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appPlatform, ysUrlRequest.appPlatform)) {
            return false;
        }
        return true;
    }

    /**
     * appReleaseVersion is non-null after construction and seeds the hash; after the nullable
     * userId (0 when null) the value is scaled by 31 by hand before appConfigsNames is combined,
     * and appPlatform's hash is added with no final multiply.
     */
    @Override
    public int hashCode() {
        int hc = this.appReleaseVersion.hashCode();
        hc = HashUtils.combine((int) (hc * 31), 31, this.appName);
        hc = HashUtils.combine(hc, 31, this.uuid);
        hc = HashUtils.combine(hc, 31, this.projectId);
        hc = hc + (this.userId == null ? 0 : this.userId.hashCode());
        hc = (int) (hc * 31);
        hc = HashUtils.combine(hc, 31, this.appConfigsNames);
        return this.appPlatform.hashCode() + hc;
    }

    /**
     * The two constants appear in every string, e.g. ending with userId=null,
     * appConfigsNames=project_redirector_current_url, appPlatform=android).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("YsUrlRequest(appReleaseVersion=");
        sb.append(this.appReleaseVersion);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", appConfigsNames=");
        sb.append(this.appConfigsNames);
        sb.append(", appPlatform=");
        sb.append(this.appPlatform);
        sb.append(')');
        return sb.toString();
    }
}
