package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.noah.api.AdError;
import com.noah.api.RewardedVideoAd;

import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;
import ads.RewardAdListener;

/**
 * A reward video of the Noah network: loaded on request and shown at once; the reward is reported
 * when the video has played to its end.
 */
public class RewardAdAdapter extends AdTracker implements RewardAdListener {
    private RewardedVideoAd rewardedVideoAd;

    public RewardAdAdapter(AdRequestParams params, AdEvent slot, Activity activity) {
        super(params, slot, activity, true);
        report = AdPlatformTracker.create(params, 4, getSource());
    }

    @Override
    public void setCallback(@NonNull RewardAdCallback callback) {
        loadAd(callback, false);
    }

    @Override
    public void loadAd(@NonNull RewardAdCallback callback, boolean isPreload) {
        startTimeout();
        RewardedVideoAd.getAd(getActivity(), getSource().getAdId(), new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                rewardedVideoAd = ad;
                if (adView != null) {
                    adView.handleTimeout();
                }
                showAd(callback);
            }

            @Override
            public void onAdError(AdError error) {
                if (adView != null) {
                    adView.handleTimeout();
                }
                callback.onError(error.getErrorCode(), error.getErrorMessage());
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callback.onAdShow(String.valueOf(ad.getPrice()));
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                callback.onRewardVerify();
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {
            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callback.onAdSkip(getSource().getAdId());
            }
        });
    }

    @Override
    public void showAd(RewardAdCallback callback) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }
}
