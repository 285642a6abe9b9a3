/*
 * Holds the WorkManager log tag shared by broadcast-receiver trackers, built once by
 * Logger.tagWithPrefix. The static initializer throws if that call returns null.
 */
package work.constraints;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;

public abstract class BroadcastReceiverTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
        TAG = tag;
    }
}
