/*
 * Callback interface with separate methods for incoming messages and listener events.
 */
package isaac.dev.coderph.util;

public interface MessageListener {
    void onMessage(IncomingMessage message);
    void onEvent(ListenerEvent event);
}
