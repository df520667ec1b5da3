/*
 * Overrides are keyed by Flag identity, so only the same Flag object finds a stored value.
 */
package isaac.dev.coderph.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A flag's override where one is set, else its default.
 */
public final class FlagValues {
    public final Map<Flag<?>, Object> overrides = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Flag<T> flag) {
        Object value = overrides.get(flag);
        // ConcurrentHashMap rejects null values, so null always means no override; for example, an
        // unset REWARDED_POOL_SIZE gives 1.
        return value != null ? (T) value : flag.defaultValue;
    }
}
