/*
 * Relays rewarded-video ad events for a RewardDialogCallback. Show, bar-click, reward-verify and
 * skip events go to static RewardAdHelper methods with this adapter as the argument. The server
 * response goes straight to the target's onResult, along with the placement id captured at
 * construction.
 */
package app.ads.bridge;

import app.reward.dialog2.RewardDialogCallback;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;

public final class VideoAdCallbackAdapter implements AdCallbacks.VideoAdCallback {

    public final RewardDialogCallback target;
    /**
     * Within this class it is read only in onResponse, where it tells the target which placement
     * the result belongs to.
     */
    public final String placementId;

    public VideoAdCallbackAdapter(RewardDialogCallback target, String placementId) {
        this.target = target;
        this.placementId = placementId;
    }

    // 广告已经显示
    @Override
    public void onVideoShow(String msg) { RewardAdHelper.onVideoShow(this, msg); }

    // 广告已经点击
    @Override
    public void onAdVideoBarClick() { RewardAdHelper.onRewardVerify(this); }

    // 广告回调
    @Override
    public void onRewardVerify() { RewardAdHelper.onVideoStart(this); }

    // 服务器响应时执行的操作
    @Override public final void onResponse(boolean success, String message) { target.onResult(placementId, success, message); }

    // 广告被跳过时执行的操作
    @Override
    public void onVideoSkip() { RewardAdHelper.onVideoSkip(this); }
}
