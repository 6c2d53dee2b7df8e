/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

/**
 * Base of a custom reward-video network adapter: the mediation calls load, showAd and the bid result;
 * the adapter reports back through the call* methods (kept here as the last state).
 */
public abstract class MediationCustomRewardVideoLoader {
    private boolean loaded;
    private double price;
    private boolean rewarded;
    private boolean closed;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void onDestroy() {
    }

    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
    }

    public final void callLoadSuccess(double ecpm) {
        loaded = true;
        price = ecpm;
    }

    public final void callLoadFail(int code, String message) {
        loaded = false;
    }

    public final void callRewardVideoAdShow() {
    }

    public final void callRewardVideoAdClick() {
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        rewarded = item != null && item.rewardVerify();
    }

    public final void callRewardVideoComplete() {
    }

    public final void callRewardVideoAdClosed() {
        closed = true;
    }
}
