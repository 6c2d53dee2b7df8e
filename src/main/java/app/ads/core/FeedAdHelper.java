/*
 * One static query returning the same int for any opacity and count.
 */
package app.ads.core;

/**
 * 信息流广告处理工具类
 */
public final class FeedAdHelper {

    public static int getAdType(long opacity, int count) {
        return 223031736;
    }

}
