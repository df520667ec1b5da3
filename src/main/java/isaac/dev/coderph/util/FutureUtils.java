/*
 * Helpers that build and chain FutureResults: an already-completed result, a timeout wrapper, a
 * mapped stage and a failure fallback. Each returns a new future and never cancels or changes its
 * input. The casts are valid because FutureResult.newIncompleteFuture makes every derived stage a
 * FutureResult.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class FutureUtils {
    public static <V> FutureResult<V> immediateResult(V value) {
        FutureResult<V> result = new FutureResult<>();
        result.complete(value);
        return result;
    }

    /** Fails with TimeoutException, scheduled on the scheduler, unless the future completes first. */
    public static <V> FutureResult<V> withTimeout(FutureResult<V> future, long time, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        // Using the input's own newIncompleteFuture keeps a FluentResult input fluent.
        FutureResult<V> result = future.newIncompleteFuture();
        ScheduledFuture<?> timer = scheduler.schedule(
                () -> result.completeExceptionally(new TimeoutException()), time, unit);
        future.whenComplete((value, error) -> {
            // Passing false means a timer task already running is not interrupted; if the timer
            // has already fired, cancel does nothing.
            timer.cancel(false);
            if (error == null) {
                result.complete(value);
            } else {
                result.completeExceptionally(error);
            }
        });
        return result;
    }

    public static <V, U> FutureResult<U> transform(FutureResult<V> future,
            Function<? super V, ? extends U> function, Executor executor) {
        // The function runs on executor only after the input succeeds. A failed input skips it,
        // and the same failure propagates.
        return (FutureResult<U>) future.<U>thenApplyAsync(function, executor);
    }

    /** Replaces a failure of the given type with the fallback's result; other failures pass. */
    public static <V, X extends Throwable> FutureResult<V> catching(FutureResult<V> future, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return (FutureResult<V>) future.<V>handleAsync((value, error) -> {
            // A failure from an upstream stage can arrive wrapped in CompletionException, so the
            // cause is unwrapped before the type test. For example,
            // CompletionException(TimeoutException) still matches TimeoutException.
            Throwable cause = error instanceof CompletionException && error.getCause() != null
                    ? error.getCause() : error;
            if (cause == null) {
                return value;
            }
            if (!type.isInstance(cause)) {
                // Wrapping in CompletionException passes a non-matching failure through, keeping
                // the original as the result's cause.
                throw new CompletionException(cause);
            }
            return fallback.apply(type.cast(cause));
        }, executor);
    }
}
