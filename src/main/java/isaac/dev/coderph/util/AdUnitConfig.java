/*
 * Holds the single ad unit id a request targets, fixed at construction.
 */
package isaac.dev.coderph.util;

public final class AdUnitConfig {
    public final String adUnitId;

    public AdUnitConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
