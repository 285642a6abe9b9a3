package work.runtime;

import androidx.work.impl.WorkDatabase;

import app.log.Logger2;
import work.foreground.ForegroundProcessor;

/**
 * Holds the database and foreground processor given at construction; neither can be reassigned.
 */
public final class WorkProgressUpdater {
    public static final String TAG = Logger2.makeTag("WorkProgressUpdater");
    public final ForegroundProcessor foregroundProcessor;
    public final WorkDatabase workDatabase;

    public WorkProgressUpdater(WorkDatabase workDatabase, ForegroundProcessor processor) {
        this.workDatabase = workDatabase;
        this.foregroundProcessor = processor;
    }
}
