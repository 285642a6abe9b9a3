/*
 * Immutable pair of a locale and an advertising ID, both required non-null by the constructor,
 * with value equality over the two strings.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class YsDeviceInfo {
    public final String advertisingId;
    public final String locale;

    /**
     * Takes locale first even though advertisingId is declared first, so callers must pass them in
     * this order.
     */
    public YsDeviceInfo(String locale, String advertisingId) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(advertisingId, "advertisingId");
        this.locale = locale;
        this.advertisingId = advertisingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof YsDeviceInfo))
            return false;

        YsDeviceInfo ysDeviceInfo = (YsDeviceInfo) obj;
        if (!Intrinsics.areEqual(this.locale, ysDeviceInfo.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertisingId, ysDeviceInfo.advertisingId)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields are non-null after construction, so this never meets null; e.g. locale "a" (hash
     * 97) and advertisingId "b" (hash 98) give 97*31+98 = 3105.
     */
    @Override
    public final int hashCode() {
        return this.advertisingId.hashCode() + (this.locale.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "YsDeviceInfo(locale=" + this.locale + ", advertisingId=" + this.advertisingId + ')';
    }
}
