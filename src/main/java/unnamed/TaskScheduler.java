/*
 * One-method contract for running tasks.
 */
package unnamed;

/**
 * Runs the tasks it is given; ExecutorWrapper adapts it to an Executor.
 */
public interface TaskScheduler {
    /**
     * How and on which thread the task runs is up to the implementation.
     */
    void schedule(Runnable task);
}
