// Stand-in for androidx.appcompat's SwitchCompat, which no reachable registry serves: the
// platform's CompoundButton switch under the name the layouts and code use.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    /**
     * Only this constructor exists here, unlike the library class, which also has Context-only and
     * style-attribute constructors.
     */
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
