/*
 * Receives one app event as a name and a data string.
 */
package isaac.dev.coderph.util;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
