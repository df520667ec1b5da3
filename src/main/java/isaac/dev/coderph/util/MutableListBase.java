/*
 * A list that can be frozen: once mutable is false, checkMutable throws
 * UnsupportedOperationException, for mutating methods to call first.
 */
package isaac.dev.coderph.util;

import java.util.AbstractList;

public abstract class MutableListBase extends AbstractList {
    public boolean mutable = true;

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
