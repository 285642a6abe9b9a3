/*
 * Holds the WorkManager log tag for storage-not-low tracking, built once by Logger.tagWithPrefix.
 * Initialization throws if that returns null.
 */
package work.constraints;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;

public abstract class StorageNotLowTrackerTag {
    public static final String TAG;
    static {
        String tag = Logger.tagWithPrefix("StorageNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tag;
    }
}
