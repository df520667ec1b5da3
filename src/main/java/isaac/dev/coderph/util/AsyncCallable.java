/*
 * A task that returns a FutureResult instead of a value, so its work may finish later.
 */
package isaac.dev.coderph.util;

public interface AsyncCallable<V> {
    FutureResult<V> call();
}
