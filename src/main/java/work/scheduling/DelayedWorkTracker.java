/*
 * Holds the collaborators for deferred work starts and a map from work spec id to the runnable
 * posted for it; GreedyScheduler reads and replaces entries in runnables directly and removes the
 * matching handler callbacks itself.
 */
package work.scheduling;

import runner.RunnableScheduler;

import workapi.Clock;
import workapi.Logger2;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG = Logger2.tagFor("DelayedWorkTracker");
    public final GreedyScheduler scheduler;
    public final Clock clock;
    public final RunnableScheduler runnableScheduler;
    public final HashMap runnables;

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, RunnableScheduler runnableScheduler, Clock clock) {
        this.scheduler = greedyScheduler;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.runnables = new HashMap();
    }
}
