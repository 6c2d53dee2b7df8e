/*
 * Adapts video ad callbacks for a TimeoutListener. The response goes straight to the listener,
 * while the show, reward, bar-click and skip events are routed to static RewardAdHelper methods
 * with this bridge passed along.
 */
package app.ad.bridge;

import app.checkin.TimeoutListener;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;

/**
 * 激励视频回调
 */
public final class VideoBridge implements AdCallbacks.VideoAdCallback {

    public final TimeoutListener target;

    public VideoBridge(TimeoutListener target) {
        this.target = target;
    }

    /**
     * This is the only path to the listener, and the result and message reach onTimeoutCallback
     * unchanged.
     */
    @Override
    public final void onResponse(boolean result, String msg) {
        target.onTimeoutCallback(result, msg);
    }

    @Override
    public void onVideoShow(String msg) {
        RewardAdHelper.onVideoShow(this, msg);
    }

    @Override
    public void onRewardVerify() {
        RewardAdHelper.onVideoStart(this);
    }

    @Override
    public void onAdVideoBarClick() {
        RewardAdHelper.onRewardVerify(this);
    }

    @Override
    public void onVideoSkip() {
        RewardAdHelper.onVideoSkip(this);
    }
}
