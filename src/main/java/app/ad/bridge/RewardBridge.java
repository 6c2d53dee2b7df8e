/*
 * Adapts interstitial ad callbacks for a CheckinResultActivity and carries a placement id fixed at
 * construction. The response, error, show, click and skip events go to InterstitialAdHelper with
 * this bridge. The hidden event goes to the activity.
 */
package app.ad.bridge;

import app.checkin.CheckinResultActivity;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

public final class RewardBridge implements AdCallbacks.InterstitialAdCallback {

    public final CheckinResultActivity target;
    /**
     * Held for the life of the bridge and sent back with each hidden event.
     */
    public final String placementId;

    public RewardBridge(CheckinResultActivity target, String placementId) {
        this.target = target;
        this.placementId = placementId;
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
     * Calls onCheckinError with the stored placement id and the reward flag exactly as received.
     */
    @Override
    public final void onAdHidden(boolean rewardVerified) {
        target.onCheckinError(placementId, rewardVerified);
    }
}
