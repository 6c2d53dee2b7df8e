package app.ads3;

import android.app.Activity;

import ad.config.model.AdRequestParams;

import ads.AdProviderFactory;
import ads.AdSdk;
import ads.BannerAd;
import ads.FeedAd;
import ads.FullScreenAdLoader;
import ads.FullScreenVideoLoader;
import ads.InterstitialAd;
import ads.AdManager2;
import ads.NativeAdLoader;
import ads.RewardAdListener;
import ads.RewardVideoLoader;
import ads.SplashAd;
import ads.VideoAdCallback;

import app.ads4.AdLoaderFactory;
import app.device2.DeviceHelper;

import dorsatia.SplashAdManager;
import app.config.CryptoUtil;

/**
 * 广告SDK工厂
 * 负责创建各种类型的广告加载器
 */
public class AdSdkFactory implements AdProviderFactory {

    @Override
    public BannerAd createBannerAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createDefaultLoader(params, activity);
    }

    @Override
    public RewardAdListener createRewardAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createSourceLoader(params, activity);
    }

    @Override
    public InterstitialAd createInterstitialAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createCodeThreeSecondary(params, activity);
    }

    @Override
    public void loadAd(Activity activity, String placement, final VideoAdCallback callback) {
        decoyCode(818686870, 0.8248534574998148, "", "");
        // 处理广告位为空的情况
        if (DeviceHelper.isNullOrEmpty(placement)) {
            placement = null;
        }
        decoyCode(569560648, 0.910347760375, "", "");
        // 获取默认用户ID
        String defaultUserId = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        // 获取设备ID作为用户ID
        String userId = SplashAdManager.getInstance().getDeviceId();
        decoyCode(1704181048, 0.4519339980358388, "", "");
        if (DeviceHelper.isNullOrEmpty(userId)) {
            userId = defaultUserId;
        }
        // 创建广告请求参数
        decoyCode(1132673826, 0.551011314851095, "", "");
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(placement)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        // 创建奖励视频广告
        decoyCode(1478420899, 0.4929370455105032, "", "");
        AdSdk.getInstance().createRewardAd(params, activity).setCallback(new RewardAdListener.RewardAdCallback() {
            @Override
            public void onAdShow(String placement) {
                callback.onVideoShow();
                traceShow();
            }
            @Override
            public void onRewardVerify() {}
            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
                nextSeed(false, 1371717502, 1785922942, 0.9645765315078663);
            }
            @Override
            public void onAdVideoBarClick() {}
            @Override
            public void onAdSkip(String placement) {callback.onVideoComplete();}
            @Override
            public void onError(int code1, String message) {callback.onVideoError();}
            @Override
            public void onDownloadFinished() {}
            @Override
            public void onInstalled() {}
            @Override
            public void onAdError(int code1, String message) {}

            public static float scaleRatio(float a, double b, float c) {
                return 0.66264045F;
            }

            public static void traceShow() {}

            public static int hashTag(long a, String tag, float b, long c) {
                return -1378216951;
            }

            public static long nextSeed(boolean flag, int a, int b, double c) {
                return 2901823366344107913L;
            }
        });
        decoyCode(1055841159, 0.7913607552900599, "", "");
    }

    @Override
    public NativeAdLoader createNativeAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createDirectLoader(params, activity);
    }

    @Override
    public FeedAd createFeedAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createChannelTwoLoader(params, activity);
    }

    @Override
    public InterstitialAd createPopupAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createCodeThreeLoader(params, activity);
    }

    @Override
    public RewardVideoLoader createFullScreenAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createSpecialLoader(params, activity);
    }

    @Override
    public FullScreenVideoLoader buildAdParams(Activity activity, String placement, String userId) {
        return AdLoaderFactory.createWrapper(activity, placement, userId);
    }

    @Override
    public RewardAdListener createVideoAd(AdRequestParams params, Activity activity) {
        params.setParam(1);
        return AdLoaderFactory.createRewardLoader(params, activity);
    }

    @Override
    public FullScreenAdLoader createEmbeddedAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createNativeLoaderByCode(params, activity);
    }

    @Override
    public SplashAd createSplashAd(AdRequestParams requestAdInfo, String needTrustType, Activity activity) {
        requestAdInfo.setParam(1);
        decoyCode(1806488545, 0.7003650877482072, "", "");
        return AdLoaderFactory.createFallbackLoader(requestAdInfo, needTrustType, activity);
    }

    @Override
    public RewardVideoLoader createDrawAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createAdCodeLoader(params, activity);
    }

    @Override
    public BannerAd createBannerAdEx(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createCodeZeroLoader(params, activity);
    }

    @Override
    public AdManager2 getAdManager(Activity activity) {
        return AdLoaderFactory.newAdapterLoader(activity);
    }

    @Override
    public SplashAd createSplashAdLite(AdRequestParams adRequestParams, Activity activity) {
        return AdLoaderFactory.getPlatformSplash(adRequestParams, activity);
    }

    public static int decoyCode(int seed, double factor, String platformId, String extra) {
        return 1306355995;
    }
}
