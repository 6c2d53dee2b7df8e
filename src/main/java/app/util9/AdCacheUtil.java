/*
 * Requests ad loads for six ad types through the AdManager2 that AdSdk's provider factory returns
 * for an Activity, and skips a load when that type's cache check reports true. Each type has a
 * hasCached check, a no-key entry point and a key entry point that both pass zero retries, and a
 * worker that takes maxRetries and hands the manager an AdLoadCallback. On a load error the
 * callback waits the static retry delay on the shared main-thread Handler, then reloads the same
 * type and key, until its own count reaches maxRetries. Exceptions in checks and loads are
 * swallowed, so callers see false or nothing.
 */
package app.util9;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.AdManager2;
import ads.AdProviderFactory;
import ads.AdSdk;

/**
 * @desc: 适配器方式调用，即在多种广告下按不同的key请求广告
 */
public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Bound to the main Looper, so delayed retries posted from any thread run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by every AdLoadCallback and read when each error schedules its retry, so a change
     * applies only to retries scheduled afterwards.
     */
    private static long retryDelayMs;

    static {
        traceCode(-7136845538610185054L, 0.6262542F, 0.28105056F, "lqle");
        retryDelayMs = 3000L; // 默认重试延迟时间（毫秒）
    }


    /**
     * Looked up on every call and not kept, so each check and load uses whatever manager the
     * factory returns for this activity at that moment.
     */
    private static AdManager2 getAdInstance(Activity activity) {
        AdManager2 ad = AdSdk.getProviderFactory().getAdManager(activity);
        return ad;
    }


    public static Handler getMainHandler() {
        return mainHandler;
    }

    /* -------------------- 广告缓存状态检查方法 -------------------- */

    /**
     * 检查全屏广告缓存状态
     * @param activity 上下文Activity
     * @param key 广告位key
     * @return true-已缓存可用，false-未缓存
     */
    // fullscreen
    public static boolean hasCachedFullscreen(Activity activity,String key) {
        // True only when the manager exists and its isPaused answer for the key is true. A missing
        // manager or any exception gives false, which the loader reads as not cached and so goes
        // on to load.
        try {
            AdManager2 adInstance = getAdInstance(activity);
            if (adInstance == null) {
                return false;
            }
            defaultScale();
            //调用广告平台缓存检查
            return adInstance.isPaused(key);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads with no key and no retries; loadFullscreenAd turns the null key into an empty string.
     */
    public static void loadFullscreen(Activity activity) {
        loadFullscreenWithKey(activity, null);
        defaultScale();
    }


    public static void loadFullscreenWithKey(Activity activity, String key) {
        loadFullscreenAd(activity, key, 0);
        defaultScale();
    }

    /**
     * 加载全屏广告（带重试机制）
     * @param activity 上下文Activity
     * @param key 广告位key
     * @param maxRetries 最大重试次数
     */
    public static void loadFullscreenAd(Activity activity,String key,int maxRetries) {
        // The cache check runs with the key as given, possibly null. Only afterwards is null
        // replaced by an empty string for the request and the callback, so retries reuse that
        // empty key.
        try {
            // 检查缓存状态
            if (activity == null || hasCachedFullscreen(activity, key)) {
                mixFactor(0.6842271F, 0.87975156F);
                return;
            }
            if (key == null) {
                key = "";
            }
            traceCode(8675362928175149059L, 0.9207459F, 0.13738108F, "vrdn");
            AdManager2 adInstance = getAdInstance(activity);
            if (null != adInstance) {
                // loadDialog is the fullscreen request, and AdLoadCallback.retryLoad maps the type
                // "fullscreen" back to this same call, so the type string and the request method
                // must stay in step.
                adInstance.loadDialog(key,new AdLoadCallback(activity, "fullscreen", key, maxRetries));
            }
        } catch (Exception e) {
            return;
        }
        mixFactor(0.7484605F, 0.454924F);
    }

    /* -------------------- 激励视频广告方法    Video ------------------ */
    /**
     * 检查video广告缓存状态
     * @param activity 上下文Activity
     * @param key 广告位key
     * @return true-已缓存可用，false-未缓存
     */
    // video 激励
    public static boolean hasCachedVideo(Activity activity,String key) {
        // Cached means the manager's isExpired answer for the key is true; a null manager
        // short-circuits to false.
        try {
            AdManager2 adInstance = getAdInstance(activity);
            traceCode(6849864834370986220L, 0.45250702F, 0.32325542F, "ypwli");
            //调用广告平台缓存检查
            return adInstance != null && adInstance.isExpired(key);
        } catch (Exception e) {
            return false;
        }
    }


    public static void loadVideo(Activity activity) {
        loadVideoWithKey(activity, null);
        traceCode(3595860029909771124L, 0.6295304F, 0.4759258F, "eawux");
    }


    public static void loadVideoWithKey(Activity activity, String key) {
        loadVideo(activity, key, 0);
        traceCode(-4286933221618772201L, 0.662308F, 0.034035146F, "qicqdofg");
    }

    public static void loadVideo(Activity activity,String key,int maxRetries) {
        // Unlike the fullscreen worker, the work sits inside a positive condition: with a null
        // activity or a cached video nothing happens, and an exception ends the method silently.
        try {
            // 检查缓存状态
            if (activity != null && !hasCachedVideo(activity, key)) {
                mixFactor(0.9388666F, 0.78896827F);
                if (key == null) {
                    key = "";
                }
                AdManager2 adInstance = getAdInstance(activity);
                traceCode(-681887026566498073L, 0.9380007F, 0.933728F, "ldcycuic");
                if (null != adInstance) {
                    // Video requests go through loadNative, which matches the "video" case in
                    // retryLoad.
                    adInstance.loadNative(key, new AdLoadCallback(activity, "video", key, maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    /* -----------------SPLASH 开屏广告 --------------------*/


    // SPLASH 开屏
    public static boolean hasCachedSplash(Activity activity,String key) {
        try {
            // Splash cache state comes from the manager's isInitialized answer for the key.
            AdManager2 adInstance = getAdInstance(activity);
            traceCode(2903144011164306394L, 0.76022524F, 0.10482752F, "hkmjx");
            //调用广告平台缓存检查
            return adInstance != null && adInstance.isInitialized(key);
        } catch (Exception e) {
            return false;
        }
    }


    public static void loadSplash(Activity activity) {
        loadSplashWithKey(activity, null);
        defaultScale();
    }


    public static void loadSplashWithKey(Activity activity, String key) {
        loadSplash(activity, key, 0);
        mixFactor(0.36322027F, 0.62832093F);
    }


    //预加载调用入口 loadSplash
    public static void loadSplash(Activity activity, String key, int maxRetries) {
        try {
            // 检查缓存状态
            if (activity == null || hasCachedSplash(activity, key)) {
                return;
            }
            defaultScale();
            if (key == null) {
                key = "";
            }
            AdManager2 adInstance = getAdInstance(activity);
            if (null != adInstance) {
                // Splash loads go through loadBanner, which matches the "splash" case in
                // retryLoad.
                adInstance.loadBanner(key, new AdLoadCallback(activity, "splash", key, maxRetries));
            }
        } catch (Exception e) {
            return;
        }
        mixFactor(0.54246914F, 0.34177738F);
    }


    // ======================= interaction 插屏 ============================//
    public static boolean hasCachedInteraction(Activity activity,String key) {
        try {
            AdManager2 adInstance = getAdInstance(activity);
            defaultScale();
            // Interaction cache state comes from isRequested.
            return adInstance != null && adInstance.isRequested(key);
        } catch (Exception e) {
            return false;
        }
    }

    public static void loadInteraction(Activity activity) {
        //空key加载
        loadInteractionWithKey(activity, null);
        traceCode(6426510533480049152L, 0.19837195F, 0.3411854F, "lnxkfe");
    }



    public static void loadInteractionWithKey(Activity activity, String key) {
        loadInteractionAd(activity, key, 0);
        defaultScale();
    }


    public static void loadInteractionAd(Activity activity, String key, int maxRetries) {
        try {
            // 检查缓存状态
            if (activity != null && !hasCachedInteraction(activity,key) ) {
                if (key == null) {
                    key = "";
                }
                mixFactor(0.61125493F, 0.80489534F);
                AdManager2 adInstance = getAdInstance(activity);
                if (null != adInstance) {
                    // Interaction loads go through preload, which matches the "interaction" case
                    // in retryLoad.
                    adInstance.preload(key, new AdLoadCallback(activity, "interaction", key, maxRetries));
                }
            }
        } catch (Exception e) {
        }
        defaultScale();
    }



    //feed
    public static boolean hasCachedFeed(Activity activity,String key) {
        try {
            AdManager2 adInstance = getAdInstance(activity);
            mixFactor(0.35091257F, 0.46468312F);
            //调用广告平台缓存检查
            return adInstance != null && adInstance.isCached(key);
        } catch (Exception e) {
            return false;
        }
    }

    public static void loadFeed(Activity activity) {
        loadFeedWithKey(activity, null);
        traceCode(2514677678317012301L, 0.20479244F, 0.055128813F, "hhiq");
    }


    public static void loadFeedWithKey(Activity activity, String key) {
        loadFeed(activity, key, 0);
        traceCode(-723740787620191471L, 0.86586905F, 0.13121104F, "iwcdpdcqpn");
    }


    //预加载调用入口 loadFeedAd
    public static  void loadFeed(Activity activity, String key, int maxRetries) {
        try {
            // 检查缓存状态
            if (activity == null || hasCachedFeed(activity, key)) {
                defaultScale();
                return;
            }
            if (key == null) {
                key = "";
            }
            defaultScale();
            AdManager2 adInstance = getAdInstance(activity);
            if (null != adInstance) {
                // Feed loads use loadFeed, the same call the "feed" case in retryLoad repeats.
                adInstance.loadFeed(key, new AdLoadCallback(activity, "feed", key, maxRetries));
            }
        } catch (Exception e) {
            return;
        }
        mixFactor(0.40558833F, 0.535144F);
    }

    // 以空key预加载 feed、fullscreen、interaction、video 四类广告
    public static void preloadAll(Activity activity) {
        // Issues four loads with an empty key and zero retries and checks no cache first, so types
        // that are already cached are requested again. Each call's return value receives the next
        // request. Splash and native feed are not included, and any exception stops the requests
        // that remain.
        try {
            AdManager2 adInstance = getAdInstance(activity);
            if (null != adInstance) {
                defaultScale();
                adInstance.loadFeed("", new AdLoadCallback(activity, "feed", 0))
                        .loadDialog("", new AdLoadCallback(activity, "fullscreen", 0))
                        .preload("", new AdLoadCallback(activity, "interaction", 0))
                        .loadNative("", new AdLoadCallback(activity, "video", 0));
            }
        } catch (Exception e) {
            return;
        }
        traceCode(-3802102157100038634L, 0.05852741F, 0.020589352F, "hhierah");
    }


    public static boolean hasCachedNativeFeed(Activity activity, String key ) {
        try {
            // Native feed needs a non-empty key: a null activity or a null or empty key gives
            // false without asking the manager.
            if (activity != null && !TextUtils.isEmpty(key)) {
                defaultScale();
                AdManager2 adInstance = getAdInstance(activity);
                //调用广告平台缓存检查
                return adInstance != null && adInstance.isAdAvailable(key);
            }
        } catch (Exception e) {
            return false;
        }
        mixFactor(0.30866545F, 0.603834F);
        return false;
    }


    public static void loadNativeFeedWithKey(Activity activity,String key) {
        loadNativeFeed(activity, key, 0);
        mixFactor(0.8088113F, 0.21579504F);
    }


    public static void loadNativeFeed(Activity activity,String key,int maxRetries) {
        try {
            // 检查缓存状态
            if (activity == null || TextUtils.isEmpty(key) || hasCachedNativeFeed(activity, key)) return;
            AdManager2 adInstance = getAdInstance(activity);
            mixFactor(0.76381505F, 0.87129176F);
            if (null != adInstance) {
                // loadInterstitial matches the "nativeFeed" case in retryLoad.
                adInstance.loadInterstitial(key, new AdLoadCallback(activity, "nativeFeed", key, maxRetries));
            }
        } catch (Exception e) {
        }
        traceCode(3085217645668425134L, 0.07492727F, 0.10292649F, "coief");
    }

    /**
     * One instance serves a first request and all of its retries, because retryLoad passes this
     * same object to the manager; retryCount therefore counts errors across attempts. The Activity
     * is held weakly, so a pending retry does not keep it alive.
     */
    public static class AdLoadCallback implements AdManager2.AdManagerCallback {
        private final WeakReference<Activity> activityRef;
        private final String type;
        private final String placement;
        private final int maxRetries;
        private int retryCount;


        public AdLoadCallback(Activity activity, String type,String placement, int maxRetries) {
            checkRatio(0.6916337581727932);
            this.retryCount = 0;
            checkRatio(0.7383017418099759);
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetries = maxRetries;
            this.placement = placement;
            noop();
        }

        /**
         * Used by preloadAll; the placement becomes an empty string.
         */
        public  AdLoadCallback(Activity activity, String type, int maxRetries) {
            this(activity, type, "",maxRetries);
        }



        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + type;
            signal(true, 834047437, 77887759, "okqsxh");
        }


        @Override
        public void onError(int code, String msg) {
            // Example: with maxRetries 2 and a delay of 3000 ms, the first error schedules a
            // reload 3 s later and sets the count to 1, and the second does the same and sets it
            // to 2. A third error finds 2 < 2 false and stops. With maxRetries 0, which every
            // public entry point passes, no error is retried.
            if (retryCount < maxRetries) {
                signal(false, -518820274, 1864770655, "bmcbc");
                Handler handler = getMainHandler();
                Runnable runnable = this::retryLoad;
                checkRatio(0.08669631510118714);
                // The delay is read here, so setRetryDelay affects only retries scheduled after
                // it; the Handler holds this callback strongly until the runnable runs.
                handler.postDelayed(runnable, getRetryDelay());
                retryCount++;
            }
        }



        /**
         * If the activity has been collected, the retry is dropped silently. Every type retries
         * with the key of the first request. An unknown type
         * falls to default and ends retrying.
         */
        private void retryLoad() {
            Activity activity = activityRef.get();
            weigh(0.9371303939873665, "qcyo", 0.7263024565086146);
            if (activity == null) return;
            AdProviderFactory factory = AdSdk.getProviderFactory();
            stateCode();
            AdManager2 adInstance = factory.getAdManager(activity);
            // type must be one of the strings the loaders pass, and each case repeats the request
            // method its loader used, with the stored placement.
            switch (type) {
                case "splash":
                    adInstance.loadBanner(placement,this);
                    noop();
                    break;

                case "feed":
                    adInstance.loadFeed(placement,this);
                    checkRatio(0.5385058586977701);
                    break;

                case "interaction":
                    adInstance.preload(placement,this);
                    stateCode();
                    break;

                case "fullscreen":
                    adInstance.loadDialog(placement,this);
                    break;

                case "video":
                    adInstance.loadNative(placement,this);
                    break;
                    case "nativeFeed":
                        adInstance.loadInterstitial(placement, this);
                        break;

                default:
                    break;
            }
            weigh(0.13964849319423578, "cjtnahlyx", 0.15765729416261487);
        }

        public static void noop() {
        }

        public static int stateCode() {
            return 1130169777;
        }

        public static boolean checkRatio(double ratio) {
            return false;
        }

        public static double weigh(double base, String tag, double factor) {
            return 0.4926600068797443;
        }

        public static int signal(boolean flag, int first, int second, String tag) {
            return 1064408585;
        }
    }


    // 设置重试延迟时间
    public static void setRetryDelay(long delayMs) {
        // Negative values are ignored and the previous delay is kept; zero is accepted and posts
        // retries without waiting.
        if (delayMs >= 0) {
            traceCode(3273916781436859969L, 0.37174958F, 0.32898158F, "oiss");
            retryDelayMs = delayMs;
        }
    }

    // 获取当前重试延迟时间
    public static long getRetryDelay() {
        return retryDelayMs;
    }

    public static float mixFactor(float first, float second) {
        return 0.63035464F;
    }

    public static int traceCode(long seed, float first, float second, String tag) {
        return 175137935;
    }

    public static float defaultScale() {
        return 0.54787016F;
    }
}
