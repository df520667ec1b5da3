/*
 * When run, passes the stored exception to the failure callback of the task's listener.
 */
package isaac.dev.coderph.util;

public final class FailureReporter implements Runnable {
    public final InitializationTask task;
    public final Exception error;

    @Override
    public final void run() {
        // The listener is read from the task when run, not at construction.
        InitializationListener listener = task.listener;
        listener.onInitializationFailure(error);
    }

    public FailureReporter(InitializationTask task, Exception error) {
        this.task = task;
        this.error = error;
    }
}
