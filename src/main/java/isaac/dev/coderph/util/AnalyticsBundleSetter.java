/*
 * Writes the stored value under the "gct" key of a Bundle. When the debug flag is set, it also
 * writes "1" under "de".
 */
package isaac.dev.coderph.util;

import android.os.Bundle;

public final class AnalyticsBundleSetter implements BundleSignal {
    public final String gctValue;
    public final boolean debugEnabled;

    public AnalyticsBundleSetter(String gctValue, boolean debugEnabled) {
        this.gctValue = gctValue;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final void apply(Object obj) {
        // The argument must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        bundle.putString("gct", this.gctValue);
        if (this.debugEnabled) {
            bundle.putString("de", "1");
        }
    }
}
