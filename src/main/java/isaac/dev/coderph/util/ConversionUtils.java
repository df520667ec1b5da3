/*
 * Static helpers that turn hex strings into bytes, scale dp values by display density, and test
 * strings for null or empty.
 */
package isaac.dev.coderph.util;

import android.util.DisplayMetrics;

public final class ConversionUtils {
    public static byte[] hexToBytes(final String str) {
        final int length = str.length();
        // Each byte needs two characters, so an odd length is rejected; an empty string gives an
        // empty array.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("String must be of even-length");
        }
        final byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // The first character is the high nibble, shifted left four bits: "a1" gives (10 << 4)
            // + 1 = 161, stored as byte -95.
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Lowercase digits, indexed by nibble value 0 to 15.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static long dpToPx(final double dp, final DisplayMetrics dm) {
        // Multiplies by density and rounds half up: 3.0 with density 2.0 gives 6.
        return Math.round(dp * dm.density);
    }

    public static boolean isNullOrEmpty(final String str) {
        return str == null || str.isEmpty();
    }
}
