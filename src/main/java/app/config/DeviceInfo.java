/*
 * Immutable value object describing a device: identifier, locale, screen diagonal, API level,
 * brand, uptime, model and country. The constructor performs no checks. equals and hashCode read
 * the same eight fields. toString also prints four entries that are constant for every instance,
 * so those entries never tell two objects apart.
 */
package app.config;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceInfo {
    public final String deviceId;
    public final String locale;
    public final double diagonalInches;
    public final int androidApiVersion;
    public final String brand;
    public final long deviceUpTimeSeconds;
    public final String modelName;
    public final String country;

    /**
     * Of the String fields only country is later read null-safely, while equals calls methods
     * directly on deviceId, locale, brand and modelName.
     */
    public DeviceInfo(String deviceId, String locale, double diagonalInches, int androidApiVersion, String brand, long deviceUpTimeSeconds, String modelName, String country) {
        this.deviceId = deviceId;
        this.locale = locale;
        this.diagonalInches = diagonalInches;
        this.androidApiVersion = androidApiVersion;
        this.brand = brand;
        this.deviceUpTimeSeconds = deviceUpTimeSeconds;
        this.modelName = modelName;
        this.country = country;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits value hashCode uses. country goes through the null-tolerant
        // areEqual.
        return this.deviceId.equals(deviceInfo.deviceId) && this.locale.equals(deviceInfo.locale) && Double.compare(this.diagonalInches, deviceInfo.diagonalInches) == 0 && this.androidApiVersion == deviceInfo.androidApiVersion && this.brand.equals(deviceInfo.brand) && this.deviceUpTimeSeconds == deviceInfo.deviceUpTimeSeconds && this.modelName.equals(deviceInfo.modelName) && Intrinsics.areEqual(this.country, deviceInfo.country);
    }

    public final int hashCode() {
        // the integer constants stand in for the fixed isEmulator, simRegion, accelerometer and operatorName values
        int withLocale = HashUtils.combine(HashUtils.combine(38347, 31, this.deviceId), 31, this.locale);
        // A double or long is folded to an int by xoring its high and low 32 bits, as
        // Double.hashCode and Long.hashCode do. For example, an uptime of 4294967296 becomes
        // 4294967297 after the xor and 1 after the int cast.
        long doubleToLongBits = Double.doubleToLongBits(this.diagonalInches);
        int withBrand = HashUtils.combine((((withLocale + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31 + this.androidApiVersion) * 31 + 1962338290) * 31, 31, this.brand);
        long upTime = this.deviceUpTimeSeconds;
        int hashCode = ((this.modelName.hashCode() + ((withBrand + ((int) (upTime ^ (upTime >>> 32)))) * 31 + 1237) * 31) * 31 + 1962338290) * 31;
        String country = this.country;
        // A null country adds 0, consistent with equals treating two null countries as equal.
        return hashCode + (country == null ? 0 : country.hashCode());
    }

    public final String toString() {
        // The four entries not backed by fields print the same fixed text or false for every
        // instance.
        StringBuilder sb = new StringBuilder("DeviceInfo(isEmulator=");
        sb.append(false);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", diagonalInches=");
        sb.append(this.diagonalInches);
        sb.append(", androidApiVersion=");
        sb.append(this.androidApiVersion);
        sb.append(", simRegion=");
        sb.append("stub-temporary");
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", deviceUpTimeSeconds=");
        sb.append(this.deviceUpTimeSeconds);
        sb.append(", accelerometer=");
        sb.append(false);
        sb.append(", modelName=");
        sb.append(this.modelName);
        sb.append(", operatorName=");
        sb.append("stub-temporary");
        sb.append(", country=");
        sb.append(this.country);
        sb.append(")");
        return sb.toString();
    }
}
