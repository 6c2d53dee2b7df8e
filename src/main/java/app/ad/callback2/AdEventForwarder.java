/*
 * Has the same interstitial-callback shape as the splash activity adapter, but is bound to a
 * SplashAdListener. Every event except onAdHidden goes to the matching static InterstitialAdHelper
 * method, with this forwarder as the first argument. onAdHidden calls the listener's onFinished
 * instead.
 */
package app.ad.callback2;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;
import app.main.splash.BaseSplashActivity.SplashAdListener;

public final class AdEventForwarder implements AdCallbacks.InterstitialAdCallback {

    public final SplashAdListener owner;

    public AdEventForwarder(SplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean b, String message) {
        InterstitialAdHelper.onResponse(this, b, message);
    }

    @Override
    public void onAdClicked() {
        InterstitialAdHelper.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        InterstitialAdHelper.onAdShow(this);
    }

    @Override
    public void onSkip() {
        InterstitialAdHelper.onSkip(this);
    }

    @Override
    public void onError(int errorCode, String message) {
        InterstitialAdHelper.onError(this, errorCode, message);
    }

    /**
     * The listener receives verifyState exactly as given, and no helper takes part on this path.
     */
    @Override
    public final void onAdHidden(boolean verifyState) {
        owner.onFinished(verifyState);
    }
}
