/*
 * Stateless singleton available through INSTANCE.
 */
package isaac.dev.coderph.util;

public final class MissingListSignal {
    public static final MissingListSignal INSTANCE = new MissingListSignal();
}
