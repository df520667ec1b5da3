/*
 * ListenerDispatcher runs every call for this listener on executor; a direct executor would run it
 * on the notifying thread.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Executor;

/**
 * A listener with the executor its calls run on.
 */
public final class ExecutorListener<T> {
    public final T listener;
    public final Executor executor;

    public ExecutorListener(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
