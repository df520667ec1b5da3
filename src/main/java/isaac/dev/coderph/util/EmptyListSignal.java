/*
 * Stateless singleton exposed through INSTANCE, created at class load.
 */
package isaac.dev.coderph.util;

public final class EmptyListSignal {
    public static final EmptyListSignal INSTANCE = new EmptyListSignal();
}
