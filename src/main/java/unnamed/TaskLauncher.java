/*
 * Lazy singleton that owns an executor fed by a LinkedBlockingQueue. It can expire every queued
 * and running task by swapping in a fresh queue and executor. Loading its holder class also wires
 * a TaskMessageReceiver and a MessageThreadPool into the MessageDispatcher singleton.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskLauncher {

    private static class TaskPool {
        public LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        public ThreadPoolExecutor executor = ViewUtils.createExecutor(3, queue, "LauncherTask");

        public TaskPool() {
        }

        public void expireTasks() {
            if (Logger.enabled)
                Logger.log(this, "expire %d tasks", queue.size());
            // shutdownNow drains the queue and interrupts running tasks, and a shut-down executor
            // accepts no new work. A new queue and executor therefore replace both.
            executor.shutdownNow();
            queue = new LinkedBlockingQueue<>();
            executor = ViewUtils.createExecutor(3, queue, "LauncherTask");
        }
    }

    static class InstanceHolder {
        public static final TaskLauncher instance = new TaskLauncher();

        // Attaches the message receiver and its thread pool to the dispatcher on first use.
        static {
            MessageDispatcher dispatcher = MessageDispatcher.Holder.instance;
            TaskMessageReceiver receiver = new TaskMessageReceiver();
            dispatcher.receiver = receiver;
            dispatcher.threadPool = new MessageThreadPool(5, receiver);
        }
    }

    public final TaskPool pool = new TaskPool();

    /**
     * Synchronized, so two callers cannot interleave the shutdown with the field swaps.
     */
    public synchronized void expireTasks() {
        pool.expireTasks();
    }
}
