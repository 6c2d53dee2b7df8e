/*
 * Adapts interstitial ad callbacks for a NewcomerRewardActivity. The response, error, show, click
 * and skip events go to static InterstitialAdHelper methods, with this bridge as the first
 * argument. Only the hidden event reaches the activity.
 */
package app.ad.bridge;

import app.checkin.NewcomerRewardActivity;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

public final class InterstitialBridge implements AdCallbacks.InterstitialAdCallback {

    public final NewcomerRewardActivity target;

    public InterstitialBridge(NewcomerRewardActivity target) {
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
     * The reward flag is passed unchanged to the activity's onCloseDialogResult, so a hidden ad
     * that was not verified still reports false to it.
     */
    @Override
    public final void onAdHidden(boolean rewardVerified) {
        target.onCloseDialogResult(rewardVerified);
    }
}
