package work.constraints;

import runtime.Intrinsics;
import logging.Logger2;

public abstract class BroadcastReceiverTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger2.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        // A null tag fails class initialization, so TAG is never null.
        Intrinsics.checkExpressionNotNull("tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")", tag);
        TAG = tag;
    }
}
