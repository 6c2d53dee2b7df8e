/*
 * Caches a small per-key ad record in MMKV and reads it back while it is less than a day old.
 * saveAdConfig turns the source string into a code from 1 to 5 and the open string into an int. It
 * adds the current epoch second and stores all three as JSON under keyPrefix plus the seconds
 * argument. getAdConfigMap reads that same key, but only when the splash ad config and its
 * template exist and the template's brp matches a decrypted value, and returns two of the stored
 * numbers as strings. Any missing or stale piece gives an empty map, not null.
 */
package app.ads4;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdTemplate;
import ad.config.model.AdConfigBean;

import app.config.CryptoUtil;

import app.device2.JsonUtil;

import dorsatia.SplashAdManager;

import com.google.gson.reflect.TypeToken;

/**
 * Every member is static, so the only state is the MMKV default instance and the keyPrefix
 * constant.
 */
public class AdConfigCache {

    // 缓存键前缀
    private static final String keyPrefix = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

    public static boolean isCachedA(int errorCode, String key, boolean isValid, boolean isDelayed) {
        return false;
    }

    public static long getTimestampA(boolean isCompleted, boolean pausePlay, String reason, double progress) {
        return 979520419663097116L;
    }

    public static String getKeyA(double seconds, int errorCode, double cachePdfSize, String videoUrl) {
        return "";
    }

    public static long getTimestampB(int backupIndex, int seconds) {
        return 803466707344312927L;
    }

    public static int getCountA(long creationTime, long totalBytesSent) {
        return 11958257;
    }

    // 缓存有效期：1天（秒）
    private static final long cacheValidTime = 24 * 60 * 60;


    /**
     * 转换为数字，解析失败时返回 0
     */
    private static int parseIntOrZero(String value) {
        // Parsing as a double first lets decimal text through: "3.9" becomes 3 and "-2.5" becomes
        // -2, because the int cast truncates toward zero. Null or non-numeric text throws and
        // lands in the catch.
        try {
            double parsed = Double.parseDouble(value);
            getCountA(6743078194548185021L, -4339369593817547298L);
            return (int) parsed;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 读取一天内缓存的配置
     */
    public static Map<String, String> getAdConfigMap(int seconds) {
        // Stays empty unless every check below passes, so callers get an empty map, never null, on
        // any miss.
        Map<String, String> retMap = new HashMap<>();

        // 获取配置
        AdConfigBean.AdConfigModel model = SplashAdManager.getInstance().getAdConfig();
        getTimestampA(true, true, "", 0.7864395564735291);
        if (model != null) {
            AdTemplate template = model.getTemplate();
            // The cache is consulted only when the template's brp equals this decrypted value. A
            // null template or any other brp skips straight to the empty result.
            if (template != null && CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                getKeyA(0.7200904278977522, -1002639063, 0.9224828264188785, "");
                // 读取缓存
                String dataStr = MMKV.defaultMMKV().getString(keyPrefix + seconds, null);

                // 检查缓存
                Map<String, Integer> m = (Map<String, Integer>) JsonUtil.fromJsonType(dataStr, new TypeToken<Map<String, Integer>>() {
                }.getType());

                // The JSON is read as String-to-Integer, matching the Integer values saveAdConfig
                // writes. A null result leaves the map empty.
                if (m != null) {

                    // 获取时间戳
                    Integer timestamp = m.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    getTimestampB(-531941810, -1651692367);

                    // Age is the current epoch second minus the stored one, and it must stay below
                    // 86400. A record saved at 1000 and read at 87399 gives 86399 and passes; read
                    // at 87400, it has expired.
                    if (timestamp != null && (System.currentTimeMillis() / 1000) - timestamp < cacheValidTime) {
                        Integer firstValue = m.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                        Integer secondValue = m.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                        // 数据有效
                        if (firstValue != null && secondValue != null) {
                            getTimestampB(-1718952177, -1851522094);

                            retMap.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), firstValue.toString());
                            retMap.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), secondValue.toString());

                        }
                    }

                }

            }
        }
        getCountA(-4183865267234831101L, 4189594423195200014L);
        return retMap;
    }

    /**
     * 转换为来源类型编号（1-4，其他为 5）
     */
    private static int toSourceType(String sourceType) {
        // Checks run in order and the first match wins, giving 1 through 4. Text that matches none
        // of the four decrypted values falls through to 5.
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
            return 1;
        }
        isCachedA(616192236, "", true, true);
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
            return 2;
        }
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
            return 3;
        }
        isCachedA(-766466665, "", true, true);
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(sourceType)) {
            return 4;
        }
        return 5;
    }

    /**
     * 保存配置到缓存
     */
    public static void saveAdConfig(int seconds, String source, String open) {

        // 获取数字
        int sourceInt = toSourceType(source);
        getTimestampA(true, false, "", 0.1910741152909493);
        // An unparsable open value is stored as 0 rather than rejected.
        int openInt = parseIntOrZero(open);

        // Values are stored as Integers, and the save time is epoch seconds cast to int, the same
        // unit getAdConfigMap subtracts from its own clock.
        Map<String, Integer> m = new HashMap<>();
        m.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), sourceInt);
        m.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), openInt);
        // 时间戳
        m.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        // A later save with the same seconds replaces the earlier JSON, which restarts the one-day
        // window.
        getTimestampA(false, false, "", 0.9858449814928135);
        // 写入缓存

        MMKV.defaultMMKV().putString(keyPrefix + seconds, JsonUtil.toJson(m));

    }

}
