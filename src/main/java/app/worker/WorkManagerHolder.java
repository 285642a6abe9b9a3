/*
 * Wraps one WorkManager instance and keeps static slots shared by all holders: a lock object to
 * synchronize on, and two holder references (the one in use and a default one) that start out
 * null.
 */
package app.worker;

import androidx.work.WorkManager;

/**
 * Stand-in under the decompiled name for WorkManagerImpl's static instances (the start runs
 * WorkManager.initialize's body inline): the lock, the instance in use and the default one.
 */
public final class WorkManagerHolder {
    public static final Object lock = new Object();
    public static WorkManagerHolder instance;
    public static WorkManagerHolder defaultInstance;

    public final WorkManager workManager;

    public WorkManagerHolder(WorkManager workManager) {
        this.workManager = workManager;
    }
}
