/*
 * Groups the cache, loader config and provider loader for one ad pipeline; the bounds tie response
 * type R to the ad type T it carries.
 */
package isaac.dev.coderph.util;

public final class AdConfigProvider<R extends AdResponse<T>, T extends LoadedAd> {
    public final AdCache cache;
    public final LoaderConfig config;
    public final AdProviderLoader<R, T> providerLoader;

    public AdConfigProvider(AdCache cache, LoaderConfig config, AdProviderLoader<R, T> providerLoader) {
        this.cache = cache;
        this.config = config;
        this.providerLoader = providerLoader;
    }
}
