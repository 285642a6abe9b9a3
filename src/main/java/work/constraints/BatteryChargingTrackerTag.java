package work.constraints;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public abstract class BatteryChargingTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger2.tagWithPrefix("BatteryChrgTracker");
        // A null tag fails class initialization, so TAG is never null.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
