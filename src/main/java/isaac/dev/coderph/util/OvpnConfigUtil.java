/*
 * Appends every part in order, so a null part becomes the text null. capacity only presizes the
 * builder; a longer result still grows it.
 */
package isaac.dev.coderph.util;

public final class OvpnConfigUtil {
    public static String concat(int capacity, Object... parts) {
        StringBuilder builder = new StringBuilder(capacity);
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
