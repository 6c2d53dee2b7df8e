/* Stand-in for the TopOn ad SDK (com.anythink): called members only; loads succeed at once with a plain ad, no network. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import sdkstub.PlainAd;

/** A TopOn interstitial: loads at once; shown as a plain full-screen view that closes itself. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        PlainAd.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        PlainAd.showFullScreen(activity, "Interstitial ad",
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdShow(info);
                        listener.onInterstitialAdVideoStart(info);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdVideoEnd(info);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onInterstitialAdClose(info);
                    }
                });
    }
}
