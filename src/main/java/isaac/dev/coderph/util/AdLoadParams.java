/*
 * Immutable settings for loading one ad format: how many ads to pool, when to refill, how long a
 * loaded ad stays valid, and unit, strategy and option strings.
 */
package isaac.dev.coderph.util;

import android.content.Context;

public final class AdLoadParams {
    public final Context context;
    public final AdFormat adType;
    public final int poolSize;
    public final int refillThreshold;
    /**
     * Milliseconds, the same unit as AdsConfig's expiry flags; for example, 3_600_000 is one hour.
     */
    public final long expiryMs;
    public final String adUnits;
    public final String strategy;
    public final String options;

    public AdLoadParams(Context context, AdFormat adType, int poolSize, int refillThreshold, long expiryMs,
            String adUnits, String strategy, String options) {
        this.context = context;
        this.adType = adType;
        this.poolSize = poolSize;
        this.refillThreshold = refillThreshold;
        this.expiryMs = expiryMs;
        this.adUnits = adUnits;
        this.strategy = strategy;
        this.options = options;
    }
}
