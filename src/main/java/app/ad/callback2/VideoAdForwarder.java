/*
 * Video ad callback tied to a SplashAdListener. onResponse calls the listener's onError directly,
 * and every other event goes to a static RewardAdHelper method with this forwarder as the first
 * argument.
 */
package app.ad.callback2;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;
import app.main.splash.BaseSplashActivity.SplashAdListener;

public final class VideoAdForwarder implements AdCallbacks.VideoAdCallback {

    public final SplashAdListener owner;

    public VideoAdForwarder(SplashAdListener owner) {
        this.owner = owner;
    }

    /**
     * Both response arguments pass unchanged to onError, whatever their values.
     */
    @Override
    public final void onResponse(boolean b, String message) {
        owner.onError(b, message);
    }

    @Override
    public void onVideoShow(String vName) {
        RewardAdHelper.onVideoShow(this, vName);
    }

    @Override
    public void onVideoSkip() {
        RewardAdHelper.onVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        RewardAdHelper.onRewardVerify(this);
    }

    @Override
    public void onRewardVerify() {
        RewardAdHelper.onVideoStart(this);
    }
}
