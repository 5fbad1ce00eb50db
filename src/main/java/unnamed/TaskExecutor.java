/*
 * Wraps a single-thread executor, so tasks run off the main thread, one at a time, in the order
 * they were submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for room animations that pace themselves (the pairing hearts): the tasks
 * run one after another.
 */
public class TaskExecutor {
    public static TaskExecutor instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        // A task that blocks delays every task queued behind it.
        executor.execute(task);
    }
}
