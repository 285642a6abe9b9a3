/*
 * Initializes WorkManager with the given configuration and wraps the resulting singleton in a
 * WorkManagerHolder. WorkManager.initialize may run only once per process, so create must be
 * called only once.
 */
package app.worker;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/** Stand-in under the decompiled name for WorkManagerImpl.createWorkManager: WorkManager.initialize. */
public final class WorkManagerFactory {
    public static WorkManagerHolder create(Context context, Configuration configuration) {
        WorkManager.initialize(context, configuration);
        return new WorkManagerHolder(WorkManager.getInstance(context));
    }
}
