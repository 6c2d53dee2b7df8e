package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import ad.config.model.AdRequestParams;
import ad.config.model.MemberInfo;
import app.ads4.ServiceLocator;
import app.ads4.X5Setup;
import app.velmetro.SdkService;
import app.config.CryptoUtil;
import app.permission.PermissionManager;

/**
 * 广告SDK入口类
 */
public final class AdSdk {

    /** The signed-in user's coins and cash as the user centre last reported them. */
    public static final class User {
        private int coin;
        private double cash;

        public int getCoin() {
            return coin;
        }

        /** The member the account manager holds, or null when nobody is signed in. */
        public MemberInfo getUserInfo() {
            return getAccountManager().getUser();
        }
    }

    private static final AdSdk INSTANCE = new AdSdk();
    private static final User USER = new User();

    private Application watchedApplication;
    private int startedActivities;
    private boolean showing;
    private WeakReference<Activity> lastActivity;
    private String lastZoneId;

    public AdSdk() {
    }

    /** The SDK as one object: its state gates and the ad factories under the names callers use. */
    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public static User getUser() {
        return USER;
    }

    public void setCoin(int coin) {
        USER.coin = coin;
    }

    public void setCash(double cash) {
        USER.cash = cash;
    }

    /** Follows the app's activities: whether it is in front, and when a shown interstitial is over. */
    public synchronized void watch(Application application) {
        if (application == null || watchedApplication == application) {
            return;
        }
        watchedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (showing && lastActivity != null && lastActivity.get() == activity) {
                    showing = false;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** True while ads must not run: the ad SDK has not started (when started is asked for). */
    public boolean checkState(boolean requireStarted) {
        return requireStarted && !X5Setup.isReady();
    }

    /** An interstitial this SDK put up is still in front. */
    public boolean isBusy() {
        return isShowing();
    }

    /** The app is in the background: none of its activities is started. */
    public boolean isPaused() {
        return watchedApplication != null && startedActivities <= 0;
    }

    /** Ads are limited until the user agrees to the privacy policy (the consent page records it). */
    public boolean isLimited() {
        android.content.Context context = dorsatia.SplashAdManager.getInstance().getContext();
        return context == null || !app.privacy2.PrivacyPolicyActivity.hasShownPrivacy(context);
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows an interstitial page for the zone over the activity. */
    public void show(Activity activity, String zoneId, boolean isTestAd) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        lastActivity = new WeakReference<>(activity);
        lastZoneId = zoneId;
        showing = true;
        getDisplayer().showInterstitial(activity, zoneId, isTestAd);
    }

    /**
     * Shows the last zone's interstitial again over its activity, if that activity is still there
     * (and, unless forced, nothing is showing). Returns whether it was shown.
     */
    public boolean tryShow(boolean force) {
        Activity activity = lastActivity == null ? null : lastActivity.get();
        if (activity == null || activity.isFinishing() || (!force && showing)) {
            return false;
        }
        show(activity, lastZoneId, false);
        return true;
    }

    public void show() {
        tryShow(true);
    }

    /**
     * Puts up the splash page for the zone. The SDK's permission request is not part of this stand-in,
     * so the permission state it reports stays unknown.
     */
    public void loadSplash(Activity activity, String zoneId, PermissionManager.PermissionCallback callback) {
        if (activity == null || checkState(true)) {
            return;
        }
        getDisplayer().showSplash(activity, zoneId);
        if (callback != null) {
            callback.onResult(PermissionManager.PermissionCallback.STATE_UNKNOWN);
        }
    }

    public void preload(Activity activity, String adCode, boolean sticky) {
        AdManager2 manager = getAdManager(activity);
        if (manager != null) {
            manager.preload(adCode, null);
        }
    }

    /** The stats client's GET, on which the app's HttpRequest runs. */
    public void get(String baseUrl, String path, org.json.JSONObject params, device.info.ResultCallback callback) {
        device.info.UrlFilter.getService().requestAsync(url(baseUrl, path), params == null ? "{}" : params.toString(), callback);
    }

    /** The stats client's POST, on which the app's HttpRequest runs. */
    public void post(String baseUrl, String path, org.json.JSONObject params, device.info.ResultCallback callback) {
        device.info.UrlFilter.getService().postAsync(url(baseUrl, path), params == null ? "{}" : params.toString(), callback);
    }

    private static String url(String baseUrl, String path) {
        return (baseUrl == null ? "" : baseUrl) + (path == null ? "" : path);
    }

    public static AdManager2 getAdManager(Activity activity) {
        return getProviderFactory().getAdManager(activity);
    }

    public SplashAd createSplash(AdRequestParams params, String appId, Activity activity) {
        return getProviderFactory().createSplashAd(params, appId, activity);
    }

    public SplashAd createSplashDefault(AdRequestParams params, Activity activity) {
        return getProviderFactory().createSplashAdLite(params, activity);
    }

    public SplashAd createSplashAd(AdRequestParams params, Activity activity) {
        return getProviderFactory().createSplashAdLite(params, activity);
    }

    public SplashAd createSplashAd(AdRequestParams params, String appId, Activity activity) {
        return getProviderFactory().createSplashAd(params, appId, activity);
    }

    public SplashAd createSplashAdWithListener(AdRequestParams params, String appId, Activity activity) {
        return getProviderFactory().createSplashAd(params, appId, activity);
    }

    public RewardAdListener createRewardAd(AdRequestParams params, Activity activity) {
        return getProviderFactory().createRewardAd(params, activity);
    }

    public RewardAdListener createFallbackRewardAd(AdRequestParams params, Activity activity) {
        return getProviderFactory().createVideoAd(params, activity);
    }

    public RewardAdListener createRewardAdLoader(AdRequestParams params, Activity activity) {
        return getProviderFactory().createRewardAd(params, activity);
    }

    public RewardAdListener createRewardAdLoaderDefault(AdRequestParams params, Activity activity) {
        return getProviderFactory().createVideoAd(params, activity);
    }

    public RewardVideoLoader createRewardVideo(AdRequestParams params, Activity activity) {
        return getProviderFactory().createFullScreenAd(params, activity);
    }

    public RewardVideoLoader createRewardVideoLoader(AdRequestParams params, Activity activity) {
        return getProviderFactory().createFullScreenAd(params, activity);
    }

    public RewardVideoLoader createRewardVideoLoaderDefault(AdRequestParams params, Activity activity) {
        return getProviderFactory().createDrawAd(params, activity);
    }

    public FeedAd createFeedAd(AdRequestParams params, Activity activity) {
        return getProviderFactory().createFeedAd(params, activity);
    }

    public BannerAd createBannerAd(AdRequestParams params, Activity activity) {
        return getProviderFactory().createBannerAd(params, activity);
    }

    public BannerAd createBannerAdDefault(AdRequestParams params, Activity activity) {
        return getProviderFactory().createBannerAdEx(params, activity);
    }

    public BannerAd loadBanner(AdRequestParams params, Activity activity) {
        return getProviderFactory().createBannerAd(params, activity);
    }

    public InterstitialAd loadInterstitial(AdRequestParams params, Activity activity) {
        return getProviderFactory().createInterstitialAd(params, activity);
    }

    public FullScreenAdLoader createFullScreenAdLoader(AdRequestParams params, Activity activity) {
        return getProviderFactory().createEmbeddedAd(params, activity);
    }

    public FullScreenVideoLoader getFullScreenLoader(Activity activity, String adCode, String adCode2) {
        return getProviderFactory().buildAdParams(activity, adCode, adCode2);
    }

    /** The full-screen video of one ad code; enabled=false asks for none. */
    public FullScreenVideoLoader createFullScreenVideoLoader(Activity activity, String adCode, boolean enabled) {
        return enabled ? getProviderFactory().buildAdParams(activity, adCode, null) : null;
    }

    public static PermissionManager getPermissionManager() {
        return ServiceLocator.getTimer();
    }


    /**
     * 获取 SDK 服务
     */
    public static SdkService getSdkService() {
        return ServiceLocator.getLoader();
    }

    /**
     * 获取广告展示服务
     */
    public static AdDisplayer getDisplayer() {
        return ServiceLocator.getReporter();
    }

    /**
     * 获取广告提供商工厂
     */
    public static AdProviderFactory getProviderFactory() {
        return ServiceLocator.getPrimaryService();
    }

    /**
     * 获取账户管理器
     */
    public static AccountManager getAccountManager() {
        return ServiceLocator.getSecondaryService();
    }

    /**
     * 用于自定义广告平台按需初始化
     */
    /** Starts the ad SDK with the parameters registered before. */
    public static void init(Application application) {
        startSdk(application);
    }

    public static void init(Application application, AdRequest param1) {
        if (application == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (param1 == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        X5Setup.register(application, param1);

    }

    public static boolean isValid(boolean condition, double threshold, float threshold1) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static float ratio(double n, float a1) {
        return 0.47267896F;
    }

    public static int computeIndex(float step, float max, int n, String input) {
        return 249650525;
    }

    public static void logState(boolean flag) {
    }


    /**
     * 初始化AdSdk，并增加初始化完成回调
     */
    public static void initWithListener(Application application, AdRequest param1, StatusCallback callback) {
        if (application == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (param1 == null) {
            throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        X5Setup.registerWithListener(application, param1, callback);
    }

    /** Waits for the start with the parameters registered before, and starts the SDK if it has not. */
    public static void initWithListener(StatusCallback callback) {
        X5Setup.registerWithListener(null, null, callback);
    }

    public static void startSdk(Application application) {
        X5Setup.initSdk(application);
    }

    public static void removeStatusListener(StatusCallback callback) {
        X5Setup.removeListener(callback);
    }

}
