/*
 * Wraps each app event, a name and data pair, in an AppEventAction and hands it to the base
 * dispatcher's listeners; calls are synchronized on this instance.
 */
package isaac.dev.coderph.util;

import java.util.Set;

public final class EventDispatcher extends ListenerDispatcher<AppEventListener> implements AppEventListener {
    public EventDispatcher(Set<ExecutorListener<AppEventListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onAppEvent(final String name, final String data) {
        notifyListeners(new AppEventAction(name, data));
    }
}
