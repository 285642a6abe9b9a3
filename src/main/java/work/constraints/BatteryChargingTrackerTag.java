/*
 * Holds the WorkManager log tag for battery-charging tracking, built once by Logger.tagWithPrefix.
 * The static initializer throws if that call returns null.
 */
package work.constraints;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;

public abstract class BatteryChargingTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
