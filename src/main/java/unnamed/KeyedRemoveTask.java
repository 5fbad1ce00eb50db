/*
 * Runs a keyed task through scheduler.runTask with true, then drops its entry from the scheduler's
 * pending map under scheduler.lock.
 */
package unnamed;

 public class KeyedRemoveTask implements Runnable {
    public final KeyedTaskScheduler scheduler;
    public final String key;
    public final Runnable resultRunnable;


    public KeyedRemoveTask(KeyedTaskScheduler scheduler, String key, Runnable resultRunnable) {
        this.scheduler = scheduler;
        this.key = key;
        this.resultRunnable = resultRunnable;
    }

    @Override
    public void run() {
        this.scheduler.runTask(this.key, true, this.resultRunnable);
        synchronized (this.scheduler.lock) {
            // If this task is no longer among the pending values, the entry under key is left in
            // place.
            if (KeyedTaskScheduler.getPendingTasks(this.scheduler).containsValue(this)) {
                KeyedTaskScheduler.getPendingTasks(this.scheduler).remove(this.key);
            }
        }
    }
}
