/*
 * Adapts a TaskScheduler to the Executor interface; every executed command is passed straight to
 * the scheduler's schedule method.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor
{

    public final TaskScheduler delegate;



    public ExecutorWrapper(TaskScheduler delegate)
    {
        this.delegate = delegate;
    }


    @Override
    public void execute(Runnable command)
    {
        delegate.schedule(command);
    }
}
