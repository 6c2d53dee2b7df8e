/*
 * Adapts interstitial ad callbacks for a NewcomerCheckInDialog. The response, error, show, click
 * and skip events are handed to InterstitialAdHelper with this bridge as the first argument, and
 * only the hidden event is delivered to the dialog.
 */
package app.ad.bridge;

import app.checkin.NewcomerCheckInDialog;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

public final class SplashBridge implements AdCallbacks.InterstitialAdCallback {

    public final NewcomerCheckInDialog target;

    public SplashBridge(NewcomerCheckInDialog target) {
        this.target = target;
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
     * The dialog gets the reward outcome through notifyRewardResult, with the flag passed as
     * received.
     */
    @Override
    public final void onAdHidden(boolean rewardVerified) {
        target.notifyRewardResult(rewardVerified);
    }
}
