package app.ads3;

import android.app.Activity;

import java.util.Map;

import app.lifecycle.ActivityTracker;
import app.sdk.ad.core.model.AdContext;
import app.sdk.ad.core.model.AdPlacement;

import ads.RewardVideoLoader;
import ads.FullScreenAdLoader;

import device.AdEvents;
import report.ReportParams;
import app.config.CryptoUtil;

/**
 * 激励视频广告适配器
 * 实现RewardVideoLoader接口
 */
public class RewardVideoAd extends FullScreenVideoAdapter implements RewardVideoLoader {
    
    public RewardVideoAd(AdContext config, AdPlacement placement, Activity activity) {
        super(config, placement, activity, true);
        ratio();
    }
    
    @Override
    public String getPlacement() {
        return CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    }
    
    @Override
    public void loadAd(final RewardVideoListener listener) {
        this.showAd(listener, true);
    }


    
    @Override
    public void showAd(final RewardVideoListener listener, boolean autoReward) {
        this.loadAndShow(new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdShow(String platform) {
                AdEvents.onShowStart();
                scale(1196269441) ;
                Map<String, Object> map = ReportParams.build(ActivityTracker.getInstance().getTopActivity(), placement.getPlatform());
                placement.collectInfo(map);

                AdEvents.record(5);
                if(listener != null) {
                    scale(-812751720) ;
                    listener.onAdShow(platform);
                }
            }

            @Override
            public void onAdClicked() {
                if(listener != null) {
                    scale(3196613) ;
                    listener.onAdVideoBarClick();
                }
            }
            @Override
            public void onSkip() {
                if(listener != null) {
                    listener.onSkippedVideo();
                }
                scale(-1834350018) ;
            }
            
            @Override
            public void onVideoComplete(String platform) {
                if(listener != null) {
                    scale(-1784495099) ;
                    listener.onReward(platform);
                }
            }
            
            @Override
            public void onError(int code, String message) {
                if(listener != null) {
                    listener.onError(code, message);
                }
            }

            public static float scale(int i) {
                return 0.95835036F;
            }
        }, autoReward);
        ratio() ;
    }

    public static String label() {
        return "thtglowuch";
    }

    public static float ratio() {
        return 0.44089752F;
    }

    @Override
    public int getSdkType() {
        return 5;
    }

    @Override
    public int getAdType() {
        return 1;
    }
}
