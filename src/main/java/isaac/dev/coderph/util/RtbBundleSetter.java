/*
 * Writes the stored value into a Bundle under the "rtb" key; the argument must be a Bundle, or the
 * cast throws.
 */
package isaac.dev.coderph.util;

import android.os.Bundle;

public final class RtbBundleSetter implements BundleSignal {
    public final String rtbValue;

    public RtbBundleSetter(String rtbValue) {
        this.rtbValue = rtbValue;
    }

    @Override
    public final void apply(Object obj) {
        ((Bundle) obj).putString("rtb", this.rtbValue);
    }
}
