/*
 * Stateless class that exposes one shared instance, created when the class loads, through
 * getDefaultInstance.
 */
package isaac.dev.coderph.util;

public final class DefaultConfig {
    private static final DefaultConfig DEFAULT_INSTANCE = new DefaultConfig();

    public static DefaultConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
