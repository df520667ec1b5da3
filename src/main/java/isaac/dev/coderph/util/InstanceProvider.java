/*
 * Supplies an instance of T each time get is called.
 */
package isaac.dev.coderph.util;

public interface InstanceProvider<T> {
    T get();
}
