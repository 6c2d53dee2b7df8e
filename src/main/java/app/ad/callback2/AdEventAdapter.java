/*
 * Adapts the interstitial ad callback for a BaseSplashActivity. Five events go to static
 * InterstitialAdHelper methods, with this adapter as the first argument. Only onAdHidden reaches
 * the activity itself, as onSplashSkipped.
 */
package app.ad.callback2;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;
import app.main.splash.BaseSplashActivity;

public final class AdEventAdapter implements AdCallbacks.InterstitialAdCallback {

    public final BaseSplashActivity owner;

    public AdEventAdapter(BaseSplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean b, String error) {
        InterstitialAdHelper.onResponse(this, b, error);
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
    public void onError(int code, String message) {
        InterstitialAdHelper.onError(this, code, message);
    }

    /**
     * The hidden-state flag is passed unchanged to the owning activity.
     */
    @Override
    public final void onAdHidden(boolean isVisible) {
        owner.onSplashSkipped(isVisible);
    }
}
