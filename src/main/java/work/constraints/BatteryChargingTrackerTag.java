package work.constraints;

import runtime.Intrinsics;
import logging.Logger2;

public abstract class BatteryChargingTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger2.tagWithPrefix("BatteryChrgTracker");
        // A null tag fails class initialization, so TAG is never null.
        Intrinsics.checkExpressionNotNull("tagWithPrefix(\"BatteryChrgTracker\")", tag);
        TAG = tag;
    }
}
