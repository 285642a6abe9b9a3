package work.constraints;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public abstract class BatteryNotLowTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger2.tagWithPrefix("BatteryNotLowTracker");
        // A null tag fails class initialization, so TAG is never null.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = tag;
    }
}
