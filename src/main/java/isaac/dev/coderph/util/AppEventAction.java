/*
 * Captures an event name and data once, so ListenerDispatcher.notifyListeners can replay the same
 * pair to every AppEventListener.
 */
package isaac.dev.coderph.util;

/**
 * Passes one app event to each listener it is applied to.
 */
public final class AppEventAction implements ValueConsumer<AppEventListener> {
    public final String name;
    public final String data;

    public AppEventAction(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public final void accept(AppEventListener listener) {
        listener.onAppEvent(name, data);
    }
}
