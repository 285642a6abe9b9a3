/*
 * Tracks per-work timers and their listeners in two maps keyed by WorkGenerationalId. stopTimer
 * removes an entry under lock, and only when a timer was present does it log and drop the matching
 * listener, so stopping an unknown or already stopped id does nothing.
 */
package work.runtime;

import androidx.work.Logger;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("WorkTimer");
    }

    public final HashMap timers;
    public final HashMap listeners;
    public final Object lock;
    public final androidx.work.RunnableScheduler scheduler;

    public WorkTimer(androidx.work.RunnableScheduler scheduler) {
        this.scheduler = scheduler;
        this.timers = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
    }

    public final void stopTimer(WorkGenerationalId workId) {
        synchronized (this.lock) {
            if ((androidx.work.impl.utils.WorkTimer.WorkTimerRunnable) this.timers.remove(workId) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workId);
                this.listeners.remove(workId);
            }
        }
    }

}
