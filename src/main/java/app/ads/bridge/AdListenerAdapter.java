/*
 * Relays interstitial ad events for a CheckInDialogActivity in the same way as AdCallbackAdapter.
 * Skip (passed on as a close), click, error, show and server-response events go to static
 * InterstitialAdHelper methods with this adapter as the first argument, and only the hidden event
 * reaches the activity directly. It holds no placement id, so the helper sees only the target
 * field.
 */
package app.ads.bridge;

import app.reward.dialog2.CheckInDialogActivity;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

public final class AdListenerAdapter implements AdCallbacks.InterstitialAdCallback {

    public final CheckInDialogActivity target;

    /**
     * The target must be non-null by the time onAdHidden runs, because that call dereferences it
     * without a check.
     */
    public AdListenerAdapter(CheckInDialogActivity target) { this.target = target; }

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
     * The hidden result goes to handleDoubleResult rather than handleDrawResult and carries no
     * placement id.
     */
    @Override public final void onAdHidden(boolean result) { target.handleDoubleResult(result); }
}
