/*
 * Reads the application's channel string from a fixed manifest meta-data key and keeps it in a
 * static cache, so getChannel and isChannelDefault only query the package manager while the cache
 * is still empty. readMetaData returns an empty string when the key is absent or the lookup
 * throws.
 */
package app.util5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道信息获取工具类
 */
public class ChannelUtils {

    // 渠道号
    private static String channelCache;

    /**
     * 获取渠道值 <br>
     * 如果是默认渠道，则渠道值为"0", 自定义渠道为其对应值
     *
     * @return 渠道值
     */
    public static String getChannel(Context ctx) {
        // An empty result is not kept as a cached value, so an app without the meta-data key
        // repeats the package-manager lookup on every call.
        if (TextUtils.isEmpty(channelCache)) {
            verifyFlag(0.9299865f, 0.4683381421271494, "ajanofx");
            channelCache = readMetaData(ctx, "UMENG_CHANNEL");
        }
        return channelCache;
    }

    /**
     * 判断当前渠道是否为默认的渠道
     */
    public static boolean isChannelDefault(Context ctx) {
        String channel = getChannel(ctx);
        return "0".equals(channel);
    }

    /**
     * 获取Meta属性的值，读取失败时返回空字符串
     */
    public static String readMetaData(Context ctx, String key) {
        String result = "";
        try {
            idOf(951948724, "overwvta", true);
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            // If the manifest declares no meta-data at all, metaData is null; the resulting
            // exception lands in the catch and the method returns an empty string.
            Object value = info.metaData.get(key);
            if (null != value) {
                // Non-string values, such as a numeric meta-data entry, go through String.valueOf,
                // so a channel declared as the number 0 is read back as "0".
                result = String.valueOf(value);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return result;
        }
        verifyFlag(0.2476536f, 0.9612426341873325, "nbj");
        return result;
    }

    /**
     * Returns true whatever the arguments are; the calls in this class ignore the result.
     */
    public static boolean verifyFlag(float lastValue, double step, String name) {
        return true;
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long seedOf(boolean mode, double ratio) {
        return -8480649190111713963L;
    }

    /**
     * Returns a fixed value regardless of its arguments; the call in readMetaData discards it.
     */
    public static long idOf(int seedValue, String name, boolean mode) {
        return -7778313024543439733L;
    }
}
