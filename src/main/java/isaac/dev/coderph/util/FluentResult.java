/*
 * A FutureResult whose chained stages stay FluentResult. The static from adapts any FutureResult
 * to this type.
 */
package isaac.dev.coderph.util;

public final class FluentResult<V> extends FutureResult<V> {
    @Override
    public <U> FluentResult<U> newIncompleteFuture() {
        return new FluentResult<>();
    }

    /** The future itself when it is already fluent, else a FluentResult completing with it. */
    public static <V> FluentResult<V> from(FutureResult<V> future) {
        if (future instanceof FluentResult) {
            return (FluentResult<V>) future;
        }
        FluentResult<V> result = new FluentResult<>();
        // A plain future is mirrored: its value or failure is copied into the new result when it
        // completes, or at once if it has already completed.
        future.whenComplete((value, error) -> {
            if (error == null) {
                result.complete(value);
            } else {
                result.completeExceptionally(error);
            }
        });
        return result;
    }
}
