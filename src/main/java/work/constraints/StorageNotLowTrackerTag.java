package work.constraints;

import runtime.Intrinsics;
import logging.Logger2;

public abstract class StorageNotLowTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger2.tagWithPrefix("StorageNotLowTracker");
        // A null tag fails class initialization, so TAG is never null.
        Intrinsics.checkExpressionNotNull("tagWithPrefix(\"StorageNotLowTracker\")", tag);
        TAG = tag;
    }
}
