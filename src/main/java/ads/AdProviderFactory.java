/*
 * Factory that makes the ad objects. Most methods take the AdRequestParams and the Activity and
 * return one ad object; createSplashAd also takes an app id. getAdManager returns the
 * placement-keyed manager, and loadAd reports through a callback instead of returning an object.
 */
package ads;

import android.app.Activity;

import ad.config.model.AdRequestParams;

/**
 * 广告加载工厂
 */
public interface AdProviderFactory {
    /**
     * 创建原生广告实例
     */
    FullScreenAdLoader createEmbeddedAd(AdRequestParams config, Activity activity);

    /**
     * 创建视频广告实例
     */
    RewardVideoLoader createFullScreenAd(AdRequestParams config, Activity activity);

    /**
     * 创建开屏广告实例
     */
    SplashAd createSplashAd(AdRequestParams config, String appId, Activity activity);

    /**
     * 创建插屏广告实例
     */
    InterstitialAd createInterstitialAd(AdRequestParams config, Activity activity);

    /**
     * Unlike the other builders, this one takes an activity and two strings instead of
     * AdRequestParams. AdSdk passes an ad code as region and either a second code or null as ext.
     */
    FullScreenVideoLoader buildAdParams(Activity activity, String region, String ext);


    /**
     * 创建轻量开屏广告实例
     */
    SplashAd createSplashAdLite(AdRequestParams config, Activity activity);

    /**
     * 创建原生广告实例
     */
    NativeAdLoader createNativeAd(AdRequestParams config, Activity activity);

    /**
     * 创建信息流广告实例
     */
    FeedAd createFeedAd(AdRequestParams config, Activity activity);

    /**
     * 创建Banner广告实例
     */
    BannerAd createBannerAd(AdRequestParams config, Activity activity);

    /**
     * 创建视频广告实例
     */
    RewardAdListener createVideoAd(AdRequestParams config, Activity activity);

    /**
     * 创建Banner ex广告实例
     */
    BannerAd createBannerAdEx(AdRequestParams config, Activity activity);

    /**
     * 创建插屏广告实例
     */
    InterstitialAd createPopupAd(AdRequestParams config, Activity activity);

    /**
     * 创建全屏广告实例
     */
    RewardVideoLoader createDrawAd(AdRequestParams config, Activity activity);

    /**
     * Returns the same RewardAdListener type as createVideoAd. AdSdk routes its plain reward calls
     * here and its fallback and default variants to createVideoAd.
     */
    RewardAdListener createRewardAd(AdRequestParams config, Activity activity);


    /**
     * 获取当前的广告厂商管理服务类
     */
    AdManager2 getAdManager(Activity activity);

    /**
     * Loads the ad with this id for the activity and delivers the outcome to adCallback.
     */
    void loadAd(Activity activity, String adId, VideoAdCallback adCallback);
}
