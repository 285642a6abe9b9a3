/*
 * Holds the WorkDatabase and the TaskExecutor passed in as processor, stored in the
 * foregroundProcessor field; it does no work of its own, and TAG is built once with
 * Logger.tagWithPrefix.
 */
package work.runtime;

import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final TaskExecutor foregroundProcessor;
    public final WorkDatabase workDatabase;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor processor) {
        this.workDatabase = workDatabase;
        this.foregroundProcessor = processor;
    }
}
