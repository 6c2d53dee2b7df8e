/*
 * Adapts a full-screen video ad to the RewardVideoLoader interface, so that asking for a reward
 * video loads and shows it in one call with auto-reward enabled. showAd passes a
 * FullScreenAdListener to the inherited loadAd overload. That listener forwards show, click, skip,
 * reward and error events to the caller's listener when one is given, and on show also records
 * view data for the report and counts the show.
 */
package app.ads3;

import android.app.Activity;

import java.util.Map;

import app.lifecycle.ActivityTracker;
import ad.config.model.AdEvent;
import ad.config.model.AdRequestParams;
import app.ads4.AdViewHelper;
import app.device2.AdSelector;

import ads.RewardVideoLoader;
import ads.FullScreenAdLoader;

import app.config.CryptoUtil;

/**
 * 激励视频广告适配器
 * 实现RewardVideoLoader接口
 */
public class RewardVideoAd extends FullScreenVideoAdapter implements RewardVideoLoader {
    
    public RewardVideoAd(AdRequestParams config, AdEvent placement, Activity activity) {
        super(config, placement, activity, true);
        ratio();
    }
    
    @Override
    public String getPlacement() {
        return CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    }
    
    /**
     * Loading is not a separate step here: the call goes through showAd with autoReward set to
     * true.
     */
    @Override
    public void loadAd(final RewardVideoListener listener) {
        this.showAd(listener, true);
    }


    
    @Override
    public void showAd(final RewardVideoListener listener, boolean autoReward) {
        // Resolves to the inherited two-argument loadAd taking a FullScreenAdListener, not the
        // one-argument override above, so loadAd and showAd do not call each other in a loop.
        this.loadAd(new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdShow(String platform) {
                scale(1196269441) ;
                // With no top activity the view data is gathered with a null view, otherwise from
                // the top window's decor view; the result is added to the inherited report.
                Activity top = ActivityTracker.getInstance().getTopActivity();
                Map<String, Object> map = AdViewHelper.getViewData(top == null ? null : top.getWindow().getDecorView(), report.getPlatform());
                report.collectInfo(map);

                AdSelector.incrementShowCount(5);
                // Each forwarded event checks for a null listener, so a caller may pass null and
                // the show is still recorded and counted.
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
            public void onReward(String platform) {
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
    public int getPlatformId() {
        return 1;
    }
}
