/*
 * Holds the listener list that SetModule.provideSet wraps, stored as given.
 */
package isaac.dev.coderph.util;

import java.util.List;

public final class SetSource {
    public final List<Object> listeners;

    public SetSource(List<Object> listeners) {
        this.listeners = listeners;
    }
}
