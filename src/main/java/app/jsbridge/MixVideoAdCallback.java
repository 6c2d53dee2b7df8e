/*
 * Adapts video ad events to RewardAdHelper, passing this instance along with each event, and
 * forwards the final load or play result to the owning WebJsBridge through onAdResponse.
 */
package app.jsbridge;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;

public final class MixVideoAdCallback implements AdCallbacks.VideoAdCallback {
    public final WebJsBridge bridge;

    public MixVideoAdCallback(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onRewardVerify() {
        RewardAdHelper.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String adType) {
        RewardAdHelper.onVideoShow(this, adType);
    }

    @Override
    public void onVideoSkip() {
        RewardAdHelper.onVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        // A bar click is reported to RewardAdHelper as a video start.
        RewardAdHelper.onVideoStart(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        bridge.onAdResponse(success, msg);
    }

}
