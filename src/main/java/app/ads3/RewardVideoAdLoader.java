/*
 * Loads a reward video through the RewardVideoAd SDK, shows it as soon as the SDK reports it
 * ready, and relays show, reward, close, click and error events to a RewardAdCallback. setCallback
 * is the entry point. It calls loadAd, which starts the timeout, builds the request for the
 * source's ad id, and attaches the listener before load() runs. The rewardAd field ties loadAd,
 * the listener and showAd together, and the listener reads it to report the price when the ad
 * shows.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;

import ads.RewardAdListener;

import app.config.CryptoUtil;

import request.AdError;
import request.AdRequest;
import reward.RewardVideoAd;
import reward.RewardVideoAdListener;

public class RewardVideoAdLoader extends AdTracker implements RewardAdListener {

    /**
     * Set in loadAd just before load() starts. It stays null until then, which makes showAd do
     * nothing.
     */
    private RewardVideoAd rewardAd;

    /**
     * Passes true as the last base-class flag, then creates the platform report tracker for this
     * loader's source with the code 4.
     */
    public RewardVideoAdLoader(AdRequestParams params, AdEvent config, Activity activity) {
        super(params, config, activity, true);
        computeFloor(140610883, true, 0.425368F);
        this.report = AdPlatformTracker.create(params, 4, getSource());
    }

    @Override
    public void loadAd(@NonNull final RewardAdCallback callback, boolean autoClick) {
        // The timeout starts before the request is built, so it spans request setup as well as the
        // load.
        startTimeout();
        String placementId = getSource().getAdId();
        AdRequest.Builder builder = new AdRequest.Builder(placementId);
        String backUrl = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        getSlotWeight("", 0.3683591529697612);
        String buttonText = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        // The two decrypted strings are passed to BackUrlInfo in order: first the back url, then
        // the button text.
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, buttonText));
        AdRequest adRequest = builder.build();
        computeFloor(488109549, true, 0.9619396F);
        rewardAd = new RewardVideoAd(getActivity(), adRequest, new RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                // The price is turned into text by concatenating it with an empty string before it
                // reaches the callback.
                callback.onAdShow(rewardAd.getPrice() + "");
            }
            @Override
            public void onAdReady() {
                // Showing straight from onAdReady means the ad plays as soon as it loads, without
                // a separate call from the caller.
                showAd();
                getNonce();
            }
            @Override
            public void onRewardVerify() {
                callback.onRewardVerify();
                getNonce();
            }
            @Override
            public void onAdClose() {
                // A close reaches the caller as a skip, tagged with the source's ad id.
                callback.onAdSkip(getSource().getAdId());
                getNonce();
            }
            @Override
            public void onAdClick() {
                callback.onAdVideoBarClick();
            }
            @Override
            public void onError(AdError error) {
                // The loader is released before the error is forwarded, so the callback runs with
                // the loader already released.
                releaseAd(RewardVideoAdLoader.this);
                callback.onError(error.getCode(), error.getMessage());
            }

            public static long getNonce() {
                return -7569774276848153342L;
            }
        });
        // The listener is attached in the constructor call above, before load() begins.
        rewardAd.load();
    }

    @Override
    public void showAd(RewardAdCallback callback){}

    @Override
    public void setCallback(@NonNull RewardAdCallback callback) {
        // Setting the callback starts a load at once, with autoClick false. Each call starts a new
        // load and replaces rewardAd.
        loadAd(callback, false);
        getSlotWeight("", 0.25102384635596364);
    }

    /**
     * Does nothing while rewardAd is null. Otherwise it releases the current adView, if one is
     * set, and then shows the reward ad on the loader's activity.
     */
    public void showAd() {
        if (rewardAd != null) {
            buildSlotKey(-748849075, "");
            releaseVideoAd();
            rewardAd.show(getActivity());
        }
    }

    /**
     * Static entry point used by the anonymous listener to release through the outer instance.
     */
    public static void releaseAd(RewardVideoAdLoader adView) {
        adView.releaseVideoAd();
    }

    private void releaseVideoAd() {
        if (adView != null) {
            adView.release();
        }
    }

    /**
     * Returns the loader's current reward ad, which is null before loadAd.
     */
    public static RewardVideoAd getRewardAd(RewardVideoAdLoader adView) {
        return adView.rewardAd;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static float getSlotWeight(String docType, double mdl) { return 0.44687653F; }

    public static float computeFloor(int azimuth, boolean refreshed, float sceneId) { return 0.5678549F; }

    public static boolean checkSlotValid(String inputTime, long extendDays, int latestPredictTime, int maxPredictTime) { return false; }

    public static String buildSlotKey(int length, String arg) { return ""; }
}
