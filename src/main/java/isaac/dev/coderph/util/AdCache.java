/*
 * Wraps one fixed AdLoadParams set that loaders and config providers share.
 */
package isaac.dev.coderph.util;

public final class AdCache {
    public final AdLoadParams params;

    public AdCache(AdLoadParams params) {
        this.params = params;
    }
}
