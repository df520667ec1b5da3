/*
 * Holds one mutable source reference, which is null until assigned.
 */
package isaac.dev.coderph.util;

public final class SourceModule {
    public Object source;
}
