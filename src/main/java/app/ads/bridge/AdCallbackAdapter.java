/*
 * Relays interstitial ad events for a CheckInDialogActivity. Skip, click, error, show and
 * server-response events go to static InterstitialAdHelper methods, with the adapter itself as the
 * first argument, so the helper gets the public target and placementId fields along with each
 * event. A skip is passed on as a close, and only the hidden event goes to the activity directly.
 */
package app.ads.bridge;

import app.reward.dialog2.CheckInDialogActivity;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

public final class AdCallbackAdapter implements AdCallbacks.InterstitialAdCallback {

    public final CheckInDialogActivity target;
    /**
     * Set once at construction; within this class it is read only when the hidden result is
     * forwarded.
     */
    public final String placementId;

    public AdCallbackAdapter(CheckInDialogActivity target, String placementId) {
        this.target = target;
        this.placementId = placementId;
    }

    // 广告被跳过时执行的操作
    @Override
    public void onSkip() { InterstitialAdHelper.onAdClose(this); }

    // 广告被点击时执行的操作
    @Override
    public void onAdClicked() { InterstitialAdHelper.onAdClicked(this); }

    // 广告出错时执行的操作
    @Override
    public void onError(int code, String msg) { InterstitialAdHelper.onError(this, code, msg); }

    // 广告显示时执行的操作
    @Override
    public void onAdShow() { InterstitialAdHelper.onAdShow(this); }

    // 服务器响应时执行的操作
    @Override
    public void onResponse(boolean success, String message) { InterstitialAdHelper.onResponse(this, success, message); }

    /**
     * The outcome goes to handleDrawResult together with the placement id stored at construction,
     * so the activity can tell which placement produced it.
     */
    @Override public final void onAdHidden(boolean result) { target.handleDrawResult(placementId, result); }
}
