/*
 * Lists the three ad formats that an AdLoadParams set can describe.
 */
package isaac.dev.coderph.util;

public enum AdFormat {
    Rewarded,
    Interstitial,
    AppOpen
}
