/* Stand-in for the TopOn ad SDK (com.anythink): called members only; loads succeed at once with a plain ad, no network. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

import sdkstub.PlainAd;

/** A TopOn reward video: loads at once; shown as a plain full-screen view; rewards when watched. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        PlainAd.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        PlainAd.showFullScreen(activity, "Reward video ad",
                () -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayStart(info);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayEnd(info);
                        listener.onReward(info);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdClosed(info);
                    }
                });
    }
}
