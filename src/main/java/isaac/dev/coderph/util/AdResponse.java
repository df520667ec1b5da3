/*
 * Marker for a load response tied to the ad type T that it yields.
 */
package isaac.dev.coderph.util;

public interface AdResponse<T extends LoadedAd> {
}
