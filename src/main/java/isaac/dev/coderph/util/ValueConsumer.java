/*
 * Declares a single-method callback that accepts one value of type T.
 */
package isaac.dev.coderph.util;

public interface ValueConsumer<T> {
    void accept(T value);
}
