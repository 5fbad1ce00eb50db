/*
 * Runs one continuation step: applies the holder's TaskRunner to the argument, then registers the
 * holder as success, failure and cancel listener on that same task through the default executor.
 * This way the holder hears how the task ends. Any exception goes to the holder's result channel
 * instead, and the step stops.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

  public final TaskHolder wrapper;
  public final ResultTask argument;

  public TaskRunnable(TaskHolder wrapper, ResultTask argument) {
    this.wrapper = wrapper;
    this.argument = argument;
  }

  @Override public final void run() {
    final ResultTask actualArgument;
    final TaskContinuation task;

    try {
      task = wrapper.continuation;
      actualArgument = argument;
    } catch (TaskAbortException e) {
      // An abort whose cause is an Exception reports that cause; otherwise the abort itself is
      // reported.
      if (e.getCause() instanceof Exception) {
        wrapper.resultChannel.onError((Exception) e.getCause());
      } else {
        wrapper.resultChannel.onError(e);
      }

      return;
    } catch (Exception e) {
      wrapper.resultChannel.onError(e);
      return;
    }

    TaskRunner taskRunner = (TaskRunner) task;
    ResultTask nextContinuation;
    try {
      taskRunner.apply(actualArgument);
      nextContinuation = actualArgument;
    } catch (TaskAbortException e) {
      if (e.getCause() instanceof Exception) {
        wrapper.resultChannel.onError((Exception) e.getCause());
      } else {
        wrapper.resultChannel.onError(e);
      }

      return;
    } catch (Exception e) {
      wrapper.resultChannel.onError(e);

      return;
    }

    // nextContinuation is the argument itself, so this check catches a null argument before any
    // listener is attached.
    if (nextContinuation == null) {
      wrapper.resultChannel.onError(new NullPointerException("Continuation returned null"));
      return;
    }

    // The holder must implement all three listener types, or these casts throw ClassCastException.
    nextContinuation.addSuccessListener(CallbackExecutors.DEFAULT, (SuccessListener) wrapper);
    nextContinuation.addFailureListener(CallbackExecutors.DEFAULT, (FailureListener) wrapper);
    nextContinuation.addCancelListener(CallbackExecutors.DEFAULT, (CancelListener) wrapper);
  }
}
