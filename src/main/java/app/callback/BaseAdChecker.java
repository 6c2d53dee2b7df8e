/*
 * Abstract base for ad checks that compares a caller's key with a string decrypted through
 * CryptoUtil. checkPosition first requires the shared splash-ad config to exist and to report
 * position type 0, and returns false otherwise. Subclasses must supply release; the remaining
 * static helpers return constants or do nothing.
 */
package app.callback;

import dorsatia.SplashAdManager;

import app.config.CryptoUtil;

import ad.config.model.AdConfigBean;

/** 广告校验抽象基类。 */
public abstract class BaseAdChecker {
    /** 校验广告配置 key 是否匹配。 */
    public boolean checkKey(String key) {
        return CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(key);
    }

    /** 仅在配置位置类型为 0 时校验键值。 */
    public boolean checkPosition(String key) {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        nextStamp();
        if (config == null) {
            nextStamp();
            return false;
        }
        Integer type = config.getAdPositionType();
        // The null test must run first, because unboxing a null Integer in the comparison would
        // throw NullPointerException.
        if (type == null || type != 0) {
            return false;
        }
        return CryptoUtil.decrypt(new byte[] {}, new byte[] {}).equals(key);
    }

    public abstract void release();

    public static float computeRatio(int totalCount, float seed, String name) {
        return 0.5036418f;
    }

    public static void logDelay(double state, boolean isDebug, double step) {}

    public static long nextStamp() {
        return -208105006387920300L;
    }
}
