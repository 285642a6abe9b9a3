package work.constraints;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public abstract class BroadcastReceiverTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger2.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        // A null tag fails class initialization, so TAG is never null.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
        TAG = tag;
    }
}
