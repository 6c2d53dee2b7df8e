/*
 * Adapts interstitial ad callbacks for a CheckInActivity. Five events are delegated to
 * InterstitialAdHelper with this object as the first argument, and the hidden event calls the
 * activity's dismiss.
 */
package app.ad.listener;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

import app.checkin.ui.CheckInActivity;

public final class BannerBridge implements AdCallbacks.InterstitialAdCallback {

    /**
     * Despite its name this holds the activity; it is set once and read only by onAdHidden.
     */
    public final CheckInActivity bridge;

    public BannerBridge(CheckInActivity bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean result, String msg) {
        InterstitialAdHelper.onResponse(this, result, msg);
    }

    @Override
    public void onError(int code, String msg) {
        InterstitialAdHelper.onError(this, code, msg);
    }

    @Override
    public void onAdShow() {
        InterstitialAdHelper.onAdShow(this);
    }

    @Override
    public void onAdClicked() {
        InterstitialAdHelper.onAdClicked(this);
    }

    @Override
    public void onSkip() {
        InterstitialAdHelper.onSkip(this);
    }

    /**
     * On every hidden event, verified or not, the reward flag goes to dismiss as received.
     */
    @Override
    public final void onAdHidden(boolean rewardVerified) {
        bridge.dismiss(rewardVerified);
    }
}
