/*
 * Forwards interstitial ad callbacks to InterstitialAdHelper's static handlers, passing itself as
 * the first argument. The hidden event is the exception: it sets DordeRioActivity's debug mode
 * from the reward-verified flag.
 */
package app.ks.callback;

import app.dorderio.ui.DordeRioActivity;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

/**
 * 广告回调转发器，将大部分回调转发到 InterstitialAdHelper。
 */
public final class AdCallbackForwarder implements AdCallbacks.InterstitialAdCallback {

    /**
     * A single shared instance is enough, since the forwarder holds no state.
     */
    public static final AdCallbackForwarder INSTANCE = new AdCallbackForwarder();

    @Override
    public void onAdShow() {
        InterstitialAdHelper.onAdShow(this);
    }

    @Override
    public void onAdClicked() {
        InterstitialAdHelper.onAdClicked(this);
    }

    @Override
    public final void onAdHidden(boolean rewardVerified) {
        DordeRioActivity.setDebugMode(rewardVerified);
    }

    @Override
    public void onError(int code, String message) {
        InterstitialAdHelper.onError(this, code, message);
    }

    @Override
    public void onResponse(boolean isLoading, String placementId) {
        InterstitialAdHelper.onResponse(this, isLoading, placementId);
    }

    @Override
    public void onSkip() {
        InterstitialAdHelper.onSkip(this);
    }
}
