/*
 * Sends an error message and its Throwable to the Android log at error level, under the tag Ads.
 */
package isaac.dev.coderph.util;

import android.util.Log;

public final class SdkLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
