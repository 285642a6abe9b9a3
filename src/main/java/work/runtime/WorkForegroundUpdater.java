package work.runtime;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.foreground.ForegroundProcessor;

/**
 * The tag result is not stored; the static block only runs Logger.tagWithPrefix once when the class
 * loads.
 */
public final class WorkForegroundUpdater {
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    /**
     * The DAO is fetched from the database once, here. Later calls use that instance rather than
     * asking the database again.
     */
    public WorkForegroundUpdater(WorkDatabase database, TaskExecutor taskExecutor, ForegroundProcessor processor) {
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = processor;
        this.workSpecDao = database.workSpecDao();
    }

}
