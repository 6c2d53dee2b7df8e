/*
 * Stateless singleton interstitial-ad callback. Each callback is forwarded, with this listener as
 * the first argument, to the static method of the same name on InterstitialAdHelper. onAdHidden
 * instead passes its flag to CountResultActivity.setDebugFlag. Because the class has no fields,
 * the shared INSTANCE needs no per-use setup.
 */
package app.listener;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

import app.identify.module.ui.module.activity.count.CountResultActivity;

/** 统一广告事件监听器（关闭/点击/跳过/错误）。 */
public final class AdEventListener implements AdCallbacks.InterstitialAdCallback {
    public static final AdEventListener INSTANCE = new AdEventListener();

    @Override
    public void onAdClicked() {
        InterstitialAdHelper.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        InterstitialAdHelper.onAdShow(this);
    }

    @Override
    public void onError(int code, String msg) {
        InterstitialAdHelper.onError(this, code, msg);
    }

    @Override
    public void onResponse(boolean success, String msg) {
        InterstitialAdHelper.onResponse(this, success, msg);
    }

    @Override
    public void onSkip() {
        InterstitialAdHelper.onSkip(this);
    }

    @Override
    public final void onAdHidden(boolean flag) {
        CountResultActivity.setDebugFlag(flag);
    }
}
