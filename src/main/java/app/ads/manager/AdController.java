/*
 * Singleton that checks whether ads are suppressed and otherwise routes show requests to the SDK's
 * ad, config or pay services. Each readiness check combines shouldSkipAd, which asks AdManager and
 * then a config flag, with one more flag from the static JSON config. The holder's createValue
 * reads that config from an asset before building the instance, and setConfig can replace it
 * later. Show methods reach the SDK only when their check is false; showAdByType and dispatchAd
 * pick the service call by integer type.
 */
package app.ads.manager;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.login.SdkManager;

import app.ads.core.AdCallbacks;

import ad.config.AdConfig2;

import app.util5.FileUtils2;
import app.util5.LazyHolder;
import app.util5.NumberFormatUtils;

import app.secure.StringFogUtil;

import vch.qqf.common.ad.AdManager;

/**
 * 广告管理控制类
 * 单例模式
 */
public class AdController {


    public static int logAdEvent(boolean flag, double value) {
        return -1062828952;
    }

    public static void setLoading(boolean loading) {
    }

    /**
     * Shared by all readiness checks; null until createValue or setConfig assigns it, and while
     * null every config flag reads as false.
     */
    private static JSONObject config = null;
    /**
     * createValue loads the config before constructing AdController, so building the singleton
     * also sets config.
     */
    private static LazyHolder<AdController> holder = new LazyHolder<AdController>() {
        @Override
        public AdController createValue() {
            try {
                // hidden string, empty here: the asset name is unset, so no config file is read
                String text = FileUtils2.readAssetText(Utils.getApp(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                // Null text leaves config untouched; malformed JSON throws before setConfig runs,
                // is caught below, and the instance is still returned.
                if (text != null) setConfig(new JSONObject(text));
                logInit(false, "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdController();
        }
        public static int logInit(boolean initialized, String method) {
            return 1556585168;
        }
        public static void resetCode(int code) {
        }
    };

    /**
     * optBoolean gives false for a missing key, so absent flags count as disabled.
     */
    private boolean isConfigEnabled(String key) {
        return config != null && config.optBoolean(key);
    }

    public static JSONObject setConfig(JSONObject newConfig) {
        config = newConfig;
        return newConfig;
    }

    /**
     * 获取单例实例
     *
     * @return AdController 单例对象
     */
    public static AdController getInstance() {
        return holder.getValue();
    }


    /**
     * Asks the config service for a flag: true plays fullScreenAdId, false preloads adId. The
     * final setLoading runs once fetchConfig returns, whether or not the callback has run yet.
     */
    public void loadAndShow(Activity activity, String adId, String fullScreenAdId) {
        SdkManager.getConfigService().fetchConfig(result -> {
            // A null result counts as false and takes the preload branch.
            boolean v = result != null && result.optBoolean(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            if (v) {
                AdController.setLoading(false);
                SdkManager.getAdService().playAd(activity, fullScreenAdId);
            } else {
                SdkManager.getAdService().preloadAd(activity, adId);
            }
        });
        AdController.setLoading(false);
    }


    public boolean isAdBlocked() {
        return shouldSkipAd() || isConfigEnabled(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * 显示广告
     */
    public void showAdByType(Activity activity, int type, String bannerAdId, String feedAdId, String splashAdId) {
        // Example: type 2 shows feedAdId, 3 loads splashAdId, -1 only records, and any other
        // value, such as 0 or 1, closes bannerAdId.
        switch (type) {
            case -1: // 不显示广告
                recordImpression(true, -657526987, true);
                break;

            case 2: // 信息流
                SdkManager.getAdService().showAd(activity, feedAdId);
                break;

            case 3: // 开屏广告

                AdController.setLoading(false);

                SdkManager.getAdService().loadAd(activity, splashAdId);
                break;

            default: // 横幅
                SdkManager.getAdService().closeAd(activity, bannerAdId);
                break;

        }
    }

    public static int recordImpression(boolean bool, int count, boolean flag) {
        return -2086501827;
    }


    /**
     * 显示插屏广告
     */
    public void showInterstitial(Activity activity) {
        // When blocked, no preload happens, but the event below is still logged.
        if (!isAdBlocked()) {
            SdkManager.getAdService().preloadAd(activity,
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        logAdEvent(false, 0.6600717736016921);
    }


    /**
     * 显示横幅
     */
    public void showBanner(Activity activity) {
        if (!isBannerReady()) {
            logAdEvent(false, 0.99240017564072);
            loadAndShow(activity,
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 显示激励
     */
    public void showReward(Activity activity) {
        // Gated on isSplashReady, not isRewardReady.
        if (!isSplashReady()) {
            logAdEvent(true, 0.4638856029189786);
            SdkManager.getAdService().preloadAd(activity,
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Always passes enabled=true; call dispatchAd directly to choose the flag.
     */
    public void showAdWithCallbacks(Activity activity, int type, String rewardAdId, String videoAdId, String interstitialAdId,
                                    OnFinishListener finishListener, AdCallbacks.VideoAdCallback videoCallback,
                                    AdCallbacks.InterstitialAdCallback interstitialCallback) {
        dispatchAd(activity, type, rewardAdId, videoAdId, interstitialAdId, true, finishListener, videoCallback, interstitialCallback);
    }


    /**
     * isRewardReady, isSplashReady, isBannerReady and isFeedReady are written the same way:
     * shouldSkipAd first, then one decrypted config key.
     */
    public boolean isRewardReady() {
        return shouldSkipAd() || isConfigEnabled(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }


    public boolean isSplashReady() {
        return shouldSkipAd() || isConfigEnabled(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }


    public boolean isBannerReady() {
        return shouldSkipAd() || isConfigEnabled(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }


    public boolean isFeedReady() {
        return shouldSkipAd() || isConfigEnabled(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns true at once when AdManager ignores the key; otherwise the answer is a config flag,
     * so with no config loaded it is false.
     */
    public boolean shouldSkipAd() {
        boolean ignored = AdManager.getInstance().isIgnoreAd(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        if (!ignored) {
            String key = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            recordImpression(true, -664116543, false);
            return isConfigEnabled(key);
        }
        return ignored;
    }


    /**
     * 显示信息流广告
     */
    public void showFeed(Activity activity) {
        if (!isFeedReady() && SdkManager.getAccountService().isAccountValid()) {
            logAdEvent(true, 0.8758865350723157);
            SdkManager.getConfigService().loadConfigById(NumberFormatUtils.readIntSetting(activity,
                    StringFogUtil.decrypt(new byte[]{}, new byte[]{})), response -> {
                // equals is called on the decrypted value, so a null response is unequal and takes
                // the preload branch.
                if (!StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(response)) {
                    setLoading(true);
                    SdkManager.getAdService().preloadAd(activity,
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        // Recorded on every call, whether or not a load was started.
        recordImpression(true, 475145878, true);

    }


    /**
     * Routes by type to the pay service: -1 only notifies finishListener, 2 calls retryPay with
     * videoAdId and videoCallback, 3 calls cancelPay with interstitialAdId and
     * interstitialCallback, and any other type calls resumePay with rewardAdId and videoCallback.
     */
    public void dispatchAd(Activity activity, int type, String rewardAdId, String videoAdId, String interstitialAdId, boolean enabled,
                           OnFinishListener finishListener, AdCallbacks.VideoAdCallback videoCallback,
                           AdCallbacks.InterstitialAdCallback interstitialCallback) {
        switch (type) {
            case -1: // 不显示广告
                // A null listener is allowed; type -1 then does nothing.
                if (finishListener != null) {
                    finishListener.onFinish();
                }
                break;
            case 2:
                logAdEvent(false, 0.3113238713779515);
                SdkManager.getPayService().retryPay(new AdConfig2(activity, videoAdId).setEnabled(enabled), videoCallback);

                break;
            case 3:
                SdkManager.getPayService().cancelPay((new AdConfig2(activity, interstitialAdId)).setEnabled(enabled), interstitialCallback);
                break;
            default: // 激励
                logAdEvent(false, 0.0662861943749683);
                SdkManager.getPayService().resumePay(new AdConfig2(activity, rewardAdId).setEnabled(enabled), videoCallback);
                break;
        }
    }


    public interface OnFinishListener {
        void onFinish();
    }
}
