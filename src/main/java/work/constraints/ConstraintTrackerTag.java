package work.constraints;

import runtime.Intrinsics;
import logging.Logger2;

public abstract class ConstraintTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger2.tagWithPrefix("ConstraintTracker");
        // A null tag fails class initialization, so TAG is never null.
        Intrinsics.checkExpressionNotNull("tagWithPrefix(\"ConstraintTracker\")", tag);
        TAG = tag;
    }
}
