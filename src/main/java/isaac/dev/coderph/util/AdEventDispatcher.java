/*
 * A ListenerDispatcher fixed to AdEventListener; each event is delivered on that listener's own
 * executor.
 */
package isaac.dev.coderph.util;

import java.util.Set;

public final class AdEventDispatcher extends ListenerDispatcher<AdEventListener> {
    public AdEventDispatcher(Set<ExecutorListener<AdEventListener>> set) {
        super(set);
    }
}
