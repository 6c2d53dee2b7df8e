/* Stand-in for the vivo ad SDK (com.vivo.mobilead, and the shortened names the code uses for it): called members only; loads succeed with a plain ad, no network. */
package splashview;

import android.view.View;

import adparams.AdError;

/** Listener of a vivo splash (the code's shortened name). */
public interface AdViewListener {
    void onAdLoaded(View adView);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onAdError(AdError adError);
}
