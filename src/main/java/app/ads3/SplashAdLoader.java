/*
 * Adapts the full-screen video flow of FullScreenVideoAdapter to the InterstitialAd interface.
 * setListener hands showAd a FullScreenAdListener that translates its events for an
 * InterstitialAdListener. A reward becomes a dismiss, while show, click and error are forwarded
 * and skip is dropped. The loader reports platform id 2, sdk type 3 and a decrypted placement
 * string.
 */
package app.ads3;

import android.app.Activity;

import ad.config.model.AdEvent;
import ad.config.model.AdRequestParams;

import ads.FullScreenAdLoader;
import ads.InterstitialAd;

import app.config.CryptoUtil;

public class SplashAdLoader extends FullScreenVideoAdapter implements InterstitialAd {

    public SplashAdLoader(AdRequestParams params, AdEvent config, Activity activity) {
        // Passes false as the last base-class flag.
        super(params, config, activity, false);
    }

    @Override
    public void setListener(final InterstitialAdListener listener) {
        // Registering the listener also hands the adapter to showAd right away.
        showAd(new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onReward(String codeId) {
                // The reward event tells the listener the ad is finished, so it is reported as
                // onDismiss rather than as a reward.
                if (listener != null) {
                    trackEvent(true, -183052283, false, 1823671449447665996L);
                    listener.onDismiss();
                }
            }
            @Override
            public void onSkip() { }

            // Returns a fixed value. Each event calls it with its own arguments.
            public static int trackEvent(boolean errorReported,
                                          int errorCode, boolean clicked, long numSecondsSinceLastShow) { return -1109572931; }

            @Override
            public void onAdShow(String codeId) {
                if (listener != null) {
                    trackEvent(false, -700904084, false, 9025719835699773835L);
                    listener.onAdShow();
                }
            }
            @Override
            public void onAdClicked() {
                // Click tracking, like error tracking, runs even when no listener is set, unlike
                // tracking for show and reward.
                if (listener != null) listener.onAdClicked();
                trackEvent(false, 305819878, false, 5314615890599205380L);
            }
            @Override
            public void onError(int errorCode, String msg) {
                if (listener != null) {
                    listener.onError(errorCode, msg);
                }
                trackEvent(true, 1682090431, false, -4777237701060892627L);
            }
        });
    }

    @Override
    public int getPlatformId() {
        return 2;
    }

    @Override
    public int getSdkType() {
        return 3;
    }

    @Override
    public String getPlacement() {
        // The placement is produced by decrypting two byte arrays on every call.
        return CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static String buildAdTag(String inputStr, float i, long j) { return ""; }

    public static double getDefaultTimeout() { return 0.8805635408434801; }

    public static double computeCloseDelay(int length, boolean isFull) { return 0.32096372498086045; }

    public static float computeShowRate(boolean reported, int num, boolean pased, int defVal) { return 0.41604954F; }
}
