/*
 * Key and default for one typed flag. Equality is by object identity because equals is not
 * overridden.
 */
package isaac.dev.coderph.util;

public final class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
