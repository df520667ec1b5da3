/*
 * Receives the Exception behind a failed initialization.
 */
package isaac.dev.coderph.util;

public interface InitializationListener {
    void onInitializationFailure(Exception error);
}
