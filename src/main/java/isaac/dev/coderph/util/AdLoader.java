/*
 * Pairs an AdCache with the config provider for the same types; it holds references only and
 * starts no loads itself.
 */
package isaac.dev.coderph.util;

public final class AdLoader<R extends AdResponse<T>, T extends LoadedAd> {
    public final AdCache cache;
    public final AdConfigProvider<R, T> confProvider;

    public AdLoader(AdCache cache, AdConfigProvider<R, T> confProvider) {
        this.cache = cache;
        this.confProvider = confProvider;
    }
}
