/*
 * Declares every ad flag with its key and default. FlagValues.get returns an override when one is
 * stored, and otherwise this default. Each format gets the same six settings: pool size, refill
 * threshold, expiry, ad units, strategy and options. Overrides are looked up by Flag object
 * identity, so code must pass these exact static instances.
 */
package isaac.dev.coderph.util;

public final class AdsConfig {
    /**
     * Every format defaults to a pool of 1 with a refill threshold of 0.
     */
    public static final Flag<Integer> REWARDED_POOL_SIZE = new Flag<>("rewarded_pool_size", 1);
    public static final Flag<Integer> REWARDED_REFILL_THRESHOLD = new Flag<>("rewarded_refill_threshold", 0);
    /**
     * Milliseconds: 3_600_000 is 60 × 60 × 1000, one hour.
     */
    public static final Flag<Long> REWARDED_EXPIRY = new Flag<>("rewarded_expiry_ms", 3_600_000L);
    public static final Flag<String> REWARDED_AD_UNITS = new Flag<>("rewarded_ad_units", "");
    public static final Flag<String> REWARDED_STRATEGY = new Flag<>("rewarded_strategy", "");
    public static final Flag<String> REWARDED_OPTIONS = new Flag<>("rewarded_options", "");
    public static final Flag<Integer> INTERSTITIAL_POOL_SIZE = new Flag<>("interstitial_pool_size", 1);
    public static final Flag<Integer> INTERSTITIAL_REFILL_THRESHOLD = new Flag<>("interstitial_refill_threshold", 0);
    public static final Flag<Long> INTERSTITIAL_EXPIRY = new Flag<>("interstitial_expiry_ms", 3_600_000L);
    public static final Flag<String> INTERSTITIAL_AD_UNITS = new Flag<>("interstitial_ad_units", "");
    public static final Flag<String> INTERSTITIAL_STRATEGY = new Flag<>("interstitial_strategy", "");
    public static final Flag<String> INTERSTITIAL_OPTIONS = new Flag<>("interstitial_options", "");
    public static final Flag<Integer> APP_OPEN_POOL_SIZE = new Flag<>("app_open_pool_size", 1);
    public static final Flag<Integer> APP_OPEN_REFILL_THRESHOLD = new Flag<>("app_open_refill_threshold", 0);
    /**
     * 14_400_000 ms is four hours, four times the expiry of the other two formats.
     */
    public static final Flag<Long> APP_OPEN_EXPIRY = new Flag<>("app_open_expiry_ms", 14_400_000L);
    public static final Flag<String> APP_OPEN_AD_UNITS = new Flag<>("app_open_ad_units", "");
    public static final Flag<String> APP_OPEN_STRATEGY = new Flag<>("app_open_strategy", "");
    public static final Flag<String> APP_OPEN_OPTIONS = new Flag<>("app_open_options", "");
    public static final Flag<Boolean> USE_CONTROLLABLE_HANDLER = new Flag<>("use_controllable_handler", false);
    public static final Flag<Boolean> forceUnknownType = new Flag<>("force_unknown_type", false);
    /**
     * 10_000 ms, ten seconds, held as Long to match the other millisecond flags.
     */
    public static final Flag<Long> loadTimeoutMs = new Flag<>("load_timeout_ms", 10_000L);
}
