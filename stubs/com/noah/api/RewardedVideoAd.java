/* Stand-in for the Noah ad SDK (com.noah): called members only; loads succeed with a plain ad, no network. */
package com.noah.api;

import android.app.Activity;

import sdkstub.PlainAd;

/** A Noah reward video: getAd loads at once; show puts up a plain full-screen view that rewards when watched. */
public class RewardedVideoAd extends NoahAd {

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);
    }

    private final Activity activity;
    private final AdListener listener;
    private boolean destroyed;

    private RewardedVideoAd(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void getAd(Activity activity, String placementId, AdListener listener) {
        RewardedVideoAd ad = new RewardedVideoAd(activity, listener);
        PlainAd.post(() -> listener.onAdLoaded(ad));
    }

    public double getPrice() {
        return 0;
    }

    public void show() {
        if (destroyed) {
            return;
        }
        PlainAd.showFullScreen(activity, "Reward video ad",
                () -> {
                    listener.onAdShown(this);
                    listener.onVideoStart(this);
                },
                () -> {
                    listener.onVideoEnd(this);
                    listener.onRewarded(this);
                },
                () -> listener.onAdClosed(this));
    }

    public void destroy() {
        destroyed = true;
    }
}
