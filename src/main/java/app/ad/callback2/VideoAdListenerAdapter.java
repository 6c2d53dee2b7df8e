/*
 * Video ad callback tied to a BaseSplashActivity. Four video events go to static RewardAdHelper
 * methods with this adapter as the first argument, and only onResponse reaches the activity, as
 * onSplashError.
 */
package app.ad.callback2;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;
import app.main.splash.BaseSplashActivity;

public final class VideoAdListenerAdapter implements AdCallbacks.VideoAdCallback {

    public final BaseSplashActivity owner;

    public VideoAdListenerAdapter(BaseSplashActivity owner) {
        this.owner = owner;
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

    /**
     * Both arguments reach onSplashError unchanged and in the same order.
     */
    @Override
    public final void onResponse(boolean b, String s) {
        owner.onSplashError(b, s);
    }
}
