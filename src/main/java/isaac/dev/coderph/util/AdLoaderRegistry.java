/*
 * Builds one ad loader per ad format on first request, then keeps it in a map and returns it on
 * every later request. For rewarded, interstitial and app-open formats it reads six feature-flag
 * values: pool size, refill threshold, expiry, ad units, strategy and options. It packs these with
 * the context and format into load parameters. One cache built from those parameters is handed to
 * both the config provider and the loader, so the two share it. On a repeat request the context,
 * config and provider loader passed in are ignored, because the stored loader is returned as is.
 */
package isaac.dev.coderph.util;

import android.content.Context;

import java.util.HashMap;

public final class AdLoaderRegistry {
    /**
     * Keyed by format, with at most one loader per key, because getLoader only puts after get
     * returned null.
     */
    public final HashMap<AdFormat, AdLoader<?, ?>> loaders = new HashMap<>();

    @SuppressWarnings("unchecked")
    public final <R extends AdResponse<T>, T extends LoadedAd> AdLoader<R, T> getLoader(
            AdFormat adType,
            Context context,
            LoaderConfig config,
            AdProviderLoader<R, T> providerLoader
    ) {
        // A null result means this format has not been built yet, so the whole chain below runs
        // once per format.
        AdLoader<?, ?> loader = loaders.get(adType);
        if (loader == null) {
            AdLoadParams adLoadParams;
            if (adType == AdFormat.Rewarded) {
                adLoadParams = new AdLoadParams(
                        context,
                        adType,
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.REWARDED_POOL_SIZE),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.REWARDED_REFILL_THRESHOLD),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.REWARDED_EXPIRY),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.REWARDED_AD_UNITS),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.REWARDED_STRATEGY),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.REWARDED_OPTIONS)
                );
            } else if (adType == AdFormat.Interstitial) {
                adLoadParams = new AdLoadParams(
                        context,
                        adType,
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.INTERSTITIAL_POOL_SIZE),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.INTERSTITIAL_REFILL_THRESHOLD),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.INTERSTITIAL_EXPIRY),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.INTERSTITIAL_AD_UNITS),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.INTERSTITIAL_STRATEGY),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.INTERSTITIAL_OPTIONS)
                );
            } else if (adType == AdFormat.AppOpen) {
                adLoadParams = new AdLoadParams(
                        context,
                        adType,
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.APP_OPEN_POOL_SIZE),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.APP_OPEN_REFILL_THRESHOLD),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.APP_OPEN_EXPIRY),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.APP_OPEN_AD_UNITS),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.APP_OPEN_STRATEGY),
                        FeatureFlags.INSTANCE.rawValues.get(AdsConfig.APP_OPEN_OPTIONS)
                );
            } else {
                // Any other format gets null parameters, yet a cache and loader are still built
                // from them and stored under that format.
                adLoadParams = null;
            }
            AdCache cache = new AdCache(adLoadParams);
            AdConfigProvider<R, T> confProvider = new AdConfigProvider<>(cache, config, providerLoader);
            loader = new AdLoader<>(cache, confProvider);
            loaders.put(adType, loader);
        }
        // Generics are erased, so this cast is not checked here; a later call for the same format
        // with other type arguments only fails when its values are used.
        return (AdLoader<R, T>) loader;
    }
}
