/*
 * Fails fast on null; for example, checkNotNull(null) throws NullPointerException, while
 * checkNotNull(x) returns x unchanged.
 */
package isaac.dev.coderph.util;

public final class NullChecks {
    /** Returns the value, or throws NullPointerException if it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
