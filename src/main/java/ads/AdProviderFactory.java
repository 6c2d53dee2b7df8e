package ads;

import android.app.Activity;

import ad.config.model.AdContext;

/**
 * 广告加载工厂
 */
public interface AdProviderFactory {
    /**
     * 创建原生广告实例
     */
    FullScreenAdLoader createEmbeddedAd(AdContext config, Activity activity);

    /**
     * 创建视频广告实例
     */
    RewardVideoLoader createFullScreenAd(AdContext config, Activity activity);

    /**
     * 创建开屏广告实例
     */
    SplashAd createSplashAd(AdContext config, String appId, Activity activity);

    /**
     * 创建插屏广告实例
     */
    InterstitialAd createInterstitialAd(AdContext config, Activity activity);

    FullScreenVideoLoader buildAdParams(Activity activity, String region, String ext);


    /**
     * 创建轻量开屏广告实例
     */
    SplashAd createSplashAdLite(AdContext config, Activity activity);

    /**
     * 创建原生广告实例
     */
    NativeAdLoader createNativeAd(AdContext config, Activity activity);

    /**
     * 创建信息流广告实例
     */
    FeedAd createFeedAd(AdContext config, Activity activity);

    /**
     * 创建Banner广告实例
     */
    BannerAd createBannerAd(AdContext config, Activity activity);

    /**
     * 创建视频广告实例
     */
    RewardAdListener createVideoAd(AdContext config, Activity activity);

    /**
     * 创建Banner ex广告实例
     */
    BannerAd createBannerAdEx(AdContext config, Activity activity);

    /**
     * 创建插屏广告实例
     */
    InterstitialAd createPopupAd(AdContext config, Activity activity);

    /**
     * 创建全屏广告实例
     */
    RewardVideoLoader createDrawAd(AdContext config, Activity activity);

    RewardAdListener createRewardAd(AdContext config, Activity activity);


    /**
     * 获取当前的广告厂商管理服务类
     */
    AdManager2 getAdManager(Activity activity);

    void loadAd(Activity activity, String adId, VideoAdCallback adCallback);
}
