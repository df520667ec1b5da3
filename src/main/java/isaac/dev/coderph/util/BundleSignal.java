/*
 * Applies a signal to a value of type T, such as a Bundle.
 */
package isaac.dev.coderph.util;

public interface BundleSignal<T> {
    void apply(T t);
}
