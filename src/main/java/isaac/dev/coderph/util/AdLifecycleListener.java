/*
 * Callbacks for an ad's lifecycle, covering loading, opening, impression, clicks, reward and
 * closing.
 */
package isaac.dev.coderph.util;

public interface AdLifecycleListener {
    void onAdClicked();

    void onAdImpression();

    void onAdLoaded();

    void onRewarded(RewardItem item, String data, String extra);

    void onAdClosed();

    void onAdOpened();
}
