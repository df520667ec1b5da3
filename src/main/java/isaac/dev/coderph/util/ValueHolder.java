/*
 * Holds one mutable Object value, which is null until something assigns it.
 */
package isaac.dev.coderph.util;

public final class ValueHolder {
    public Object value;
}
