package work.constraints;

import runtime.Intrinsics;
import logging.Logger2;

public abstract class BatteryNotLowTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger2.tagWithPrefix("BatteryNotLowTracker");
        // A null tag fails class initialization, so TAG is never null.
        Intrinsics.checkExpressionNotNull("tagWithPrefix(\"BatteryNotLowTracker\")", tag);
        TAG = tag;
    }
}
