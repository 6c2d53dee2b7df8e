/* Stand-in for the Huawei Ads SDK (com.huawei.openalliance.ad): called members only, no network. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

import sdkstub.PlainAd;

/** A Huawei splash view: loadAd shows a plain view, dismissed on a tap or after a while. */
public class PPSSplashView extends FrameLayout {
    private AdSlotParam adSlotParam;
    private AdListener listener;
    private boolean dismissed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        adSlotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (adSlotParam == null) {
            PlainAd.post(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(-1);
                }
            });
            return;
        }
        removeAllViews();
        android.view.View view = PlainAd.word(getContext(), "Splash ad");
        view.setOnClickListener(v -> dismiss());
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        PlainAd.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
            PlainAd.postDelayed(this::dismiss, PlainAd.SHOW_MILLIS);
        });
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            if (listener != null) {
                listener.onAdDismissed();
            }
        }
    }

    public void destroyView() {
        removeAllViews();
    }
}
