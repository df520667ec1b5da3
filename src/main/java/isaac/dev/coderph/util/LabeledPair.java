/*
 * Holds a label together with up to two labeled values, either of which may be null.
 */
package isaac.dev.coderph.util;

import javax.annotation.Nullable;

public final class LabeledPair {

    public final String label;

    @Nullable
    public final LabeledValue first;

    @Nullable
    public final LabeledValue second;

    public LabeledPair(String label, @Nullable LabeledValue first, @Nullable LabeledValue second) {
        this.label = label;
        this.first = first;
        this.second = second;
    }
}
