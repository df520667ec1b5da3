/*
 * Adapts an Executor to produce FutureResults. submit returns immediately, and the task's value or
 * thrown error arrives later on the executor's thread.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureExecutor {
    public final Executor executor;

    public FutureExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on the executor; the result completes with its value or its failure. */
    public <V> FutureResult<V> submit(Callable<V> task) {
        FutureResult<V> result = new FutureResult<>();
        executor.execute(() -> {
            // Catching Throwable, not just Exception, means even an Error completes the result
            // instead of leaving it pending forever.
            try {
                result.complete(task.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }
}
