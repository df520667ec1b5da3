/*
 * Declares a single-method consumer of a T value, the kind SignalCollector's factories produce.
 */
package isaac.dev.coderph.util;

public interface Signal<T> {
    void accept(T t);
}
