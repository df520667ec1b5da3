/*
 * Implements each ad lifecycle callback, including reward delivery, with an empty body, so every
 * event passed to it is ignored.
 */
package isaac.dev.coderph.util;

public final class NoOpAdListener implements AdLifecycleListener {

    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onRewarded(RewardItem item, String data, String extra) {}

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdOpened() {}
}
