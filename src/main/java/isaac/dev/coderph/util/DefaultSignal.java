/*
 * Has no state; the single shared INSTANCE is created when the class loads.
 */
package isaac.dev.coderph.util;

public final class DefaultSignal {
    public static final DefaultSignal INSTANCE = new DefaultSignal();
}
