/*
 * Process-wide flag store: one static INSTANCE that owns a FlagValues of overrides.
 */
package isaac.dev.coderph.util;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public final FlagValues rawValues = new FlagValues();
}
