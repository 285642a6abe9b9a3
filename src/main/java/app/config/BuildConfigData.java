/*
 * Immutable value object holding an application's identifiers, token, exception-handler key,
 * version name and code, and debug flag. Every String must be non-null at construction. equals,
 * hashCode and toString all cover the same seven fields, so two instances built from the same
 * values compare equal and hash alike.
 */
package app.config;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BuildConfigData {
    public final String appId;
    public final String realAppId;
    public final String appToken;
    public final String exceptionHandlerUrlKey;
    public final String versionName;
    public final int versionCode;
    public final boolean isDebug;

    /**
     * Each String parameter goes through the Kotlin null check, which throws with the parameter's
     * name before any field is assigned. versionCode and isDebug are primitives and need no check.
     */
    public BuildConfigData(String appId, String realAppId, String appToken, String exceptionHandlerUrlKey, String versionName, int versionCode, boolean isDebug) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(realAppId, "realAppId");
        Intrinsics.checkNotNullParameter(appToken, "appToken");
        Intrinsics.checkNotNullParameter(exceptionHandlerUrlKey, "exceptionHandlerUrlKey");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.appId = appId;
        this.realAppId = realAppId;
        this.appToken = appToken;
        this.exceptionHandlerUrlKey = exceptionHandlerUrlKey;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.isDebug = isDebug;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildConfigData)) {
            return false;
        }
        BuildConfigData buildConfigData = (BuildConfigData) obj;
        // The instanceof test also rejects null. Strings are compared with the null-tolerant
        // Kotlin areEqual and the two primitives with ==, so every field must match.
        return Intrinsics.areEqual(this.appId, buildConfigData.appId) && Intrinsics.areEqual(this.realAppId, buildConfigData.realAppId) && Intrinsics.areEqual(this.appToken, buildConfigData.appToken) && Intrinsics.areEqual(this.exceptionHandlerUrlKey, buildConfigData.exceptionHandlerUrlKey) && Intrinsics.areEqual(this.versionName, buildConfigData.versionName) && this.versionCode == buildConfigData.versionCode && this.isDebug == buildConfigData.isDebug;
    }

    public final int hashCode() {
        // Starts from appId's hash times 31 and folds the other four Strings in through
        // HashUtils.combine with multiplier 31. It then adds versionCode, multiplies by 31 and
        // adds 1231 when isDebug is true or 1237 when false, the same values Boolean.hashCode
        // uses.
        return (HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.appId.hashCode() * 31, 31, this.realAppId), 31, this.appToken), 31, this.exceptionHandlerUrlKey), 31, this.versionName) + this.versionCode) * 31 + (this.isDebug ? 1231 : 1237);
    }

    public final String toString() {
        // Fields appear in declaration order, appToken included, in the form
        // BuildConfigData(appId=..., isDebug=false).
        StringBuilder sb = new StringBuilder("BuildConfigData(appId=");
        sb.append(this.appId);
        sb.append(", realAppId=");
        sb.append(this.realAppId);
        sb.append(", appToken=");
        sb.append(this.appToken);
        sb.append(", exceptionHandlerUrlKey=");
        sb.append(this.exceptionHandlerUrlKey);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", isDebug=");
        sb.append(this.isDebug);
        sb.append(')');
        return sb.toString();
    }
}
