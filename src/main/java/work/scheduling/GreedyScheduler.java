/*
 * Decides how each submitted work spec starts, acting only in the main process. Due work without
 * constraints is recorded in workRecords, given a workTimer entry and started through the
 * processor; future work is posted on the DelayedWorkTracker handler; constrained work gets a
 * tracking job created with this scheduler as callback, whose results arrive in
 * onConstraintsChanged. schedule and cancel both check the process once and register this
 * scheduler as execution listener on first use, so onExecutionCompleted can release tokens,
 * tracking jobs and delay history. The tracking and delayHistory maps are only touched while
 * holding lock.
 */
package work.scheduling;

import launch.StartWorkRunnable;

import timing.WorkTimer;

import tracking.ConstraintsTracker;

import trackers.TrackersFactory;

import processing.Processor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.room.w_2;
import androidx.work.impl.model.WorkSpec;

import runner.RunnableScheduler;

import workapi.Configuration;
import workapi.Constraints;
import workapi.Logger2;
import workapi.WorkSpecs;
import workapi.WorkState;

import jobs.Dispatcher;
import jobs.ScheduledJob;
import jobs.TrackingJob;

import tasks.DelayedStartTask;

import app.worker.ExecutionListener;
import app.worker.Scheduler;
import app.worker.StartStopToken;
import app.worker.TaskExecutor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import constraints.ConstraintState;
import constraints.ConstraintsCallback;
import constraints.ConstraintsMet;
import constraints.ConstraintsNotMet;
import constraints.JobFactory;

import execution.ForegroundProcessor;

import ids.WorkGenerationalId;

import executors.WorkManagerTaskExecutor;

import work.runtime.ProcessUtils;

public final class GreedyScheduler implements ExecutionListener, ConstraintsCallback, Scheduler {

    public static final String TAG = Logger2.tagFor("GreedyScheduler");
    public final TaskExecutor executor;
    /**
     * Cached result of the main-process check; null until the first schedule or cancel.
     */
    public Boolean isMainProcess;
    /**
     * Set once this scheduler is added as an execution listener, so later calls don't add it
     * again.
     */
    public boolean isRegistered;
    public final WorkTimer workTimer;
    public final Configuration configuration;
    public final WorkManagerTaskExecutor taskExecutor;
    public final ConstraintsTracker constraintsTracker;
    public final DelayedWorkTracker delayedTracker;
    public final Context context;
    /**
     * Maps a generational id to its tracking job; guarded by lock.
     */
    public final HashMap tracking = new HashMap();
    public final Object lock = new Object();
    /**
     * Holds the start/stop tokens of work started here; contains() is the duplicate check before
     * any start.
     */
    public final Processor workRecords = new Processor(new w_2(2));
    /**
     * Maps a generational id to the time and attempt count when it was first seen, used for
     * throttling; guarded by lock and cleared on completion without reschedule.
     */
    public final HashMap delayHistory = new HashMap();
    public final Processor processor;

    public GreedyScheduler(Context context, Configuration configuration, TrackersFactory trackersFactory, TaskExecutor executor, Processor processor, WorkManagerTaskExecutor taskExecutor) {
        this.context = context;
        // The tracker gets this scheduler plus the configuration's runnable scheduler and clock.
        this.delayedTracker = new DelayedWorkTracker(this, configuration.runnableScheduler, configuration.clock);
        Intrinsics.checkNotNullParameter(configuration.runnableScheduler, "runnableScheduler");
        WorkTimer workTimer = new WorkTimer();
        workTimer.runnableScheduler = configuration.runnableScheduler;
        workTimer.listener = processor;
        // workTimer gets the processor as listener and a timeout of 90 minutes, i.e. 5,400,000 ms.
        workTimer.timeoutMillis = TimeUnit.MINUTES.toMillis(90L);
        workTimer.lock = new Object();
        workTimer.runnables = new LinkedHashMap();
        this.workTimer = workTimer;
        this.taskExecutor = taskExecutor;
        this.constraintsTracker = new ConstraintsTracker(trackersFactory);
        this.configuration = configuration;
        this.executor = executor;
        this.processor = processor;
    }

    @Override // app.worker.Scheduler
    public final void cancel(String workSpecId) {
        if (this.isMainProcess == null) {
            this.isMainProcess = Boolean.valueOf(ProcessUtils.isMainProcess(this.context, this.configuration));
        }
        if (!this.isMainProcess.booleanValue()) {
            Logger2.getInstance().warning(TAG, "Ignoring schedule request in non-main process");
            return;
        }
        if (!this.isRegistered) {
            this.executor.addExecutionListener(this);
            this.isRegistered = true;
        }
        Logger2.getInstance().info(TAG, "Cancelling work ID " + workSpecId);
        // A pending delayed start is removed from the map and its handler callback withdrawn, so
        // it cannot fire after cancellation.
        DelayedWorkTracker delayedWorkTracker = this.delayedTracker;
        if (delayedWorkTracker != null) {
            Runnable runnable = (Runnable) delayedWorkTracker.runnables.remove(workSpecId);
            if (runnable != null) {
                ((Handler) ((RunnableScheduler) delayedWorkTracker.runnableScheduler).handler).removeCallbacks(runnable);
            }
        }
        // Every token recorded for this id is stopped with -512 as the stop reason; tracking jobs
        // and delay history are left as they are here.
        Iterator it = this.workRecords.tokensFor(workSpecId).iterator();
        while (it.hasNext()) {
            StartStopToken startStopToken = (StartStopToken) it.next();
            this.workTimer.cancel(startStopToken);
            Processor processor = this.processor;
            processor.getClass();
            processor.stopWork(startStopToken, -512);
        }
    }

    @Override // constraints.ConstraintsCallback
    public final void onConstraintsChanged(WorkSpec workSpec, ConstraintState state) {
        WorkGenerationalId workGenerationalId = WorkSpecs.toGenerationalId(workSpec);
        // Any state that is not ConstraintsMet is treated as ConstraintsNotMet and cast to it
        // below.
        boolean constraintsMet = state instanceof ConstraintsMet;
        Processor processor = this.processor;
        WorkTimer workTimer = this.workTimer;
        Processor workRecords = this.workRecords;
        if (constraintsMet) {
            // Already-started work is skipped, so repeated met callbacks start it only once.
            if (!workRecords.contains(workGenerationalId)) {
                Logger2.getInstance().info(TAG, "Constraints met: Scheduling work ID " + workGenerationalId);
                StartStopToken startStopToken = workRecords.track(workGenerationalId);
                workTimer.start(startStopToken);
                processor.getClass();
                ((ForegroundProcessor) processor.taskExecutor).startWork(new StartWorkRunnable(processor, startStopToken, null, 6));
                return;
            }
            return;
        }
        Logger2.getInstance().info(TAG, "Constraints not met: Cancelling work ID " + workGenerationalId);
        // Only work that was started has a token; without one there is nothing to stop.
        StartStopToken startStopToken2 = workRecords.remove(workGenerationalId);
        if (startStopToken2 != null) {
            workTimer.cancel(startStopToken2);
            // The stop reason comes from the not-met state.
            int reasonCode = ((ConstraintsNotMet) state).reasonCode;
            processor.getClass();
            processor.stopWork(startStopToken2, reasonCode);
        }
    }

    @Override // app.worker.ExecutionListener
    public final void onExecutionCompleted(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        // Releases the token and its timer first, then the tracking job.
        StartStopToken startStopToken = this.workRecords.remove(workGenerationalId);
        if (startStopToken != null) {
            this.workTimer.cancel(startStopToken);
        }
        stopTracking(workGenerationalId);
        // History is kept when a reschedule is needed, so throttling keeps counting attempts from
        // the first-seen record; otherwise the entry is dropped and the next schedule starts a
        // fresh record.
        if (!needsReschedule) {
            synchronized (this.lock) {
                this.delayHistory.remove(workGenerationalId);
            }
        }
    }

    @Override // app.worker.Scheduler
    public final void schedule(WorkSpec... workSpecs) {
        if (this.isMainProcess == null) {
            this.isMainProcess = Boolean.valueOf(ProcessUtils.isMainProcess(this.context, this.configuration));
        }
        if (!this.isMainProcess.booleanValue()) {
            Logger2.getInstance().warning(TAG, "Ignoring schedule request in a secondary process");
            return;
        }
        if (!this.isRegistered) {
            this.executor.addExecutionListener(this);
            this.isRegistered = true;
        }
        // Constrained specs are collected here, and their jobs are created after the loop in one
        // locked block.
        HashSet constrainedSpecs = new HashSet();
        HashSet constrainedIds = new HashSet();
        for (WorkSpec workSpec : workSpecs) {
            WorkGenerationalId workGenerationalId = WorkSpecs.toGenerationalId(workSpec);
            // Specs already started are skipped entirely.
            if (!this.workRecords.contains(workGenerationalId)) {
                long throttledTime = calculateNextRunTime(workSpec);
                // Start time is the later of workSpec.a() and the throttled time from
                // calculateNextRunTime.
                long runTime = Math.max(workSpec.a(), throttledTime);
                this.configuration.clock.getClass();
                long now = System.currentTimeMillis();
                // Specs in any state other than ENQUEUED are ignored.
                if (workSpec.state == WorkState.ENQUEUED) {
                    if (now >= runTime) {
                        // When c() is false the work starts right away; otherwise its constraints
                        // are checked first.
                        if (!workSpec.c()) {
                            if (!this.workRecords.contains(WorkSpecs.toGenerationalId(workSpec))) {
                                Logger2.getInstance().info(TAG, "Starting work for " + workSpec.id);
                                Processor workRecords = this.workRecords;
                                workRecords.getClass();
                                StartStopToken startStopToken = workRecords.track(WorkSpecs.toGenerationalId(workSpec));
                                this.workTimer.start(startStopToken);
                                Processor processor = this.processor;
                                processor.getClass();
                                ((ForegroundProcessor) processor.taskExecutor).startWork(new StartWorkRunnable(processor, startStopToken, null, 6));
                            }
                        } else {
                            Constraints constraints = workSpec.constraints;
                            int sdkInt = Build.VERSION.SDK_INT;
                            // On API 23+ a device-idle requirement, and on API 24+ content URI
                            // triggers, are logged and ignored; every other constrained spec is
                            // collected for tracking.
                            if (sdkInt >= 23 && constraints.requiresDeviceIdle) {
                                Logger2.getInstance().info(TAG, "Ignoring " + workSpec + ". Requires device idle.");
                            } else if (sdkInt < 24 || !constraints.hasContentUriTriggers()) {
                                constrainedSpecs.add(workSpec);
                                constrainedIds.add(workSpec.id);
                            } else {
                                Logger2.getInstance().info(TAG, "Ignoring " + workSpec + ". Requires ContentUri triggers.");
                            }
                        }
                    } else {
                        // Not yet due: any earlier delayed start for the same id is withdrawn and
                        // replaced by a new DelayedStartTask.
                        DelayedWorkTracker delayedWorkTracker = this.delayedTracker;
                        if (delayedWorkTracker != null) {
                            HashMap runnables = delayedWorkTracker.runnables;
                            Runnable runnable = (Runnable) runnables.remove(workSpec.id);
                            RunnableScheduler runnableScheduler = (RunnableScheduler) delayedWorkTracker.runnableScheduler;
                            if (runnable != null) {
                                ((Handler) runnableScheduler.handler).removeCallbacks(runnable);
                            }
                            DelayedStartTask delayedStartTask = new DelayedStartTask(3, delayedWorkTracker, workSpec, false);
                            runnables.put(workSpec.id, delayedStartTask);
                            delayedWorkTracker.clock.getClass();
                            // Delay is measured from the current time, e.g. runTime 6000 and now
                            // 1000 post the task 5000 ms ahead.
                            long delay = runTime - System.currentTimeMillis();
                            ((Handler) runnableScheduler.handler).postDelayed(delayedStartTask, delay);
                        }
                    }
                }
            }
        }
        synchronized (this.lock) {
            if (!constrainedSpecs.isEmpty()) {
                Logger2.getInstance().info(TAG, "Starting tracking for " + TextUtils.join(",", constrainedIds));
                Iterator it = constrainedSpecs.iterator();
                while (it.hasNext()) {
                    WorkSpec workSpec2 = (WorkSpec) it.next();
                    WorkGenerationalId workGenerationalId2 = WorkSpecs.toGenerationalId(workSpec2);
                    // A generational id already tracked keeps its existing job.
                    if (!this.tracking.containsKey(workGenerationalId2)) {
                        ScheduledJob scheduledJob = JobFactory.create(this.constraintsTracker, workSpec2, (Dispatcher) ((ForegroundProcessor) this.taskExecutor).dispatcher, this);
                        this.tracking.put(workGenerationalId2, scheduledJob);
                    }
                }
            }
        }
    }

    @Override // app.worker.Scheduler
    public final boolean isEnabled() {
        return false;
    }

    public final void stopTracking(WorkGenerationalId workGenerationalId) {
        TrackingJob trackingJob;
        // The job is removed under lock but cancelled after the lock is released.
        synchronized (this.lock) {
            trackingJob = (TrackingJob) this.tracking.remove(workGenerationalId);
        }
        if (trackingJob != null) {
            Logger2.getInstance().info(TAG, "Stopping tracking for " + workGenerationalId);
            trackingJob.cancel(null);
        }
    }

    /**
     * Called from schedule for each spec not yet started; if the id has no history entry, one is
     * created from the current time and attempt count.
     */
    public final long calculateNextRunTime(WorkSpec workSpec) {
        long nextRunTime;
        synchronized (this.lock) {
            WorkGenerationalId workGenerationalId = WorkSpecs.toGenerationalId(workSpec);
            DelayRecord delayRecord = (DelayRecord) this.delayHistory.get(workGenerationalId);
            if (delayRecord == null) {
                int runAttemptCount = workSpec.runAttemptCount;
                this.configuration.clock.getClass();
                delayRecord = new DelayRecord(System.currentTimeMillis(), runAttemptCount);
                this.delayHistory.put(workGenerationalId, delayRecord);
            }
            // Example: first seen at 1,000,000 ms with 2 attempts; at 9 attempts the excess is 9 -
            // 2 - 5 = 2, giving 1,000,000 + 60,000 = 1,060,000. At up to 7 attempts the result is
            // the first-seen time itself.
            long timestamp = delayRecord.timestamp;
            // Beyond five attempts since first seen, each further attempt delays the run by 30 seconds
            nextRunTime = (Math.max((workSpec.runAttemptCount - delayRecord.attempts) - 5, 0) * 30000L) + timestamp;
        }
        return nextRunTime;
    }
}
