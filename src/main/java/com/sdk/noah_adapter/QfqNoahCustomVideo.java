/*
 * Adapts a Noah RewardedVideoAd to the mediation SDK's custom reward-video loader. load builds a
 * NoahAdapter from the slot and hands the request to ThreadPoolHelper.execute. The load listener
 * stores the loaded ad and forwards each Noah event to the matching call* method. showAd,
 * onDestroy and receiveBidResult all share that stored ad, and each runs its work through
 * ThreadPoolHelper.postToMain.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.noah.api.AdError;
import com.noah.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import ads.mediation.NoahAdapter;
import ads.mediation.ThreadPoolHelper;

/**
 * 描述：穿山甲自定义激励视频广告（包装Noah激励视频）
 */
public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    /**
     * Set only in onAdLoaded, so it stays null after a failed or unfinished load. In that case
     * show and destroy do nothing, and a lost bid passes null to registerAd.
     */
    private RewardedVideoAd rewardedVideoAd;
    private NoahAdapter adHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // Assigned synchronously, before loading is handed off, so it is already set when any
        // listener callback runs.
        adHelper = new NoahAdapter(adSlot);
        ThreadPoolHelper.execute(() -> {
            loadAd(config, context, adSlot);
        });
    }

    private void loadAd(MediationCustomServiceConfig config, Context context, AdSlot adSlot) {
        String adPlacementId = config.getADNNetworkSlotId();
        // A null or empty slot id fails at once with code -1, and no request is made.
        if (TextUtils.isEmpty(adPlacementId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }

        // The context must be an Activity or this cast throws ClassCastException.
        RewardedVideoAd.getAd((Activity) context, adPlacementId, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                rewardedVideoAd = ad;
                // A negative price such as -2.5 is reported as 0; zero and positive prices pass
                // through unchanged.
                double price = ad.getPrice();
                // 防止返回负数
                callLoadSuccess(price < 0 ? 0 : price);
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // The reward is built from the slot's configured amount and name, not from the ad,
                // and rewardVerify always returns true.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        // With no slot the amount falls back to 0 and the name to null.
                        if (adSlot != null) {
                            return adSlot.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            return adSlot.getRewardName();
                        }
                        return null;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }
                });
            }

            // Video start is not forwarded; only the end is reported, as completion.
            @Override
            public void onVideoStart(RewardedVideoAd ad) {
            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                callRewardVideoComplete();
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the Noah ad is then released through postToMain, as
        // destroyAd requires the UI thread.
        ThreadPoolHelper.postToMain(() -> {
            destroyAd();
        });
    }

    /**
     * 释放广告实现，需确保在UI线程调用
     */
    private void destroyAd() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        ThreadPoolHelper.postToMain(() -> {
            showRewardedAd();
        });
    }

    /**
     * 展示广告，需确保在UI线程调用
     */
    private void showRewardedAd() {
        if (rewardedVideoAd != null) {
            if (adHelper != null) {
                adHelper.notifyWin(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> adnExtraData) {
        super.receiveBidResult(win, winPrice, loseReason, adnExtraData);
        ThreadPoolHelper.postToMain(() -> {
            releaseUnusedAd(win);
        });
    }

    /**
     * 竞价失败时的处理，需在UI线程调用
     */
    private void releaseUnusedAd(boolean isWin) {
        // On a loss, the stored ad (null if loading never succeeded) is handed to registerAd.
        // Nothing is destroyed here, so onDestroy still releases it.
        if (!isWin && adHelper != null) {
            adHelper.registerAd(rewardedVideoAd);
        }
    }
}
