/*
 * Nests an empty Listener interface, with no callbacks, inside StatusNotifier.
 */
package isaac.dev.coderph.util;

public final class StatusNotifier {
    public interface Listener {
    }
}
