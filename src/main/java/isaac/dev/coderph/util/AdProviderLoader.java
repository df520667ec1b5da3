/*
 * Type-only interface that binds response type R to its ad type T; it declares no methods.
 */
package isaac.dev.coderph.util;

public interface AdProviderLoader<R extends AdResponse<T>, T extends LoadedAd> {
}
