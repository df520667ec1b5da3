/*
 * Holds the listener that failures are reported to; the class has no methods.
 */
package isaac.dev.coderph.util;

public final class InitializationTask {
    public final InitializationListener listener;

    public InitializationTask(InitializationListener listener) {
        this.listener = listener;
    }
}
