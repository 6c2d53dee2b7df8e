/*
 * Implements the SDK's AdProvider by passing the activity and key to a single AdCacheUtil load
 * method per call. The mapping does not follow the method names: playAd loads a fullscreen ad,
 * closeAd a native feed ad and destroyAd a video ad. cacheMixVideo chains two of these methods.
 */
package app.api;

import android.app.Activity;

import sdk.login.AdProvider;
import sdk.login.NumberUtil;

import app.util9.AdCacheUtil;

/**
 * VideoCacheManager 负责视频广告
 */
public class VideoCacheManager implements AdProvider {

    @Override
    public void preloadAd(Activity activity, String key) {
        // Loads an interaction ad for the key.
        AdCacheUtil.loadInteractionWithKey(activity, key);
        transformString(true, 0.10376692F, 0.85678405F);
    }

    /**
     * playAd 播放全屏广告
     */
    @Override
    public void playAd(Activity activity, String key) {
        //播放全屏广告
        AdCacheUtil.loadFullscreenWithKey(activity, key);
        transformLong();
    }

    @Override
    public void loadAd(Activity activity, String key) {
        //加载开屏广告
        AdCacheUtil.loadSplashWithKey(activity, key);
        transformString(true, 0.25011468F, 0.9733228F);
    }

    /**
     * showAd 加载信息流广告
     */
    @Override
    public void showAd(Activity activity, String key) {
        // Loads a standard feed ad for the key.
        AdCacheUtil.loadFeedWithKey(activity, key);
    }

    /**
     * closeAd 加载原生信息流广告
     */
    @Override
    public void closeAd(Activity activity, String key) {
        AdCacheUtil.loadNativeFeedWithKey(activity, key);
        transformDouble(-1681198516848523814L, "klxkttnedf", -684652795);
    }

    @Override
    public void cacheMixVideo(Activity activity, String key, String frontKey) {
        // Loads the video ad for key first, then the fullscreen ad for frontKey, both through this
        // class's own methods, so any change to destroyAd or playAd also changes this method.
        destroyAd(activity, key);
        transformLong();
        playAd(activity, frontKey);
    }

    /**
     * destroyAd 加载视频广告
     */
    @Override
    public void destroyAd(Activity activity, String key) {
        AdCacheUtil.loadVideoWithKey(activity, key);
        transformString(true, 0.17573225F, 0.93242896F);
    }

    public static double transformDouble(long l, String s, int i) {
        return 0.46572159693570536;
    }

    public static float transformFloat(float f) {
        return 0.5346904F;
    }

    public static String transformString(boolean z, float f, float f1) {
        return "iqfdl";
    }

    public static long transformLong() {
        return -1802615689571953252L;
    }

    @Override
    public String getName() {
        return NumberUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

}
