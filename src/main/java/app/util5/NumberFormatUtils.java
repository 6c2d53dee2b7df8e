/*
 * Formats integer amounts held in ten-thousandths as decimal strings, and reads integer settings
 * from app meta-data. Every format method divides by 10000 with RoundingMode.FLOOR at a fixed
 * scale; formatFixed, its wrappers and formatDouble keep trailing zeros, while formatWithScale and
 * its wrappers strip them. Both readIntSetting overloads go through ChannelUtils.readMetaData, the
 * first with the SDK application as context.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.login.SdkManager;

public class NumberFormatUtils {
    public static String formatScaledWithSuffix(int value, String suffix) {
        return formatFixed(value, 2, suffix);
    }

    public static String formatScaled(int value) {
        return formatScaledWithSuffix(value, "");
    }

    public static String formatFixed(int value, int scale, String suffix) {
        // 12345 at scale 2 is 1.2345, floored to "1.23"; 10000 gives "1.00". FLOOR goes toward
        // negative infinity, so -12345 gives "-1.24".
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    public static String formatWithSuffix(int value, String suffix) {
        return formatWithScale(value, 2, suffix);
    }

    public static String formatWithScale(int value, int scale, String suffix) {
        // After stripTrailingZeros, toPlainString keeps plain notation: 10000 gives "1" and 100000
        // gives "10", not "1E+1".
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + suffix;
    }

    public static String formatDefault(int value) {
        return formatWithSuffix(value, "");
    }

    public static String formatDouble(double value, int scale, String suffix) {
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    public static int readIntSetting(String key) {
        String value = ChannelUtils.readMetaData(SdkManager.getInstance().getApplication(), key).trim();
        noopFlag(true, true, -8198472866362799898L, -6599761124744740145L);
        // Only plain digit strings parse; a sign or blank text returns -1, and digits beyond the
        // int range make Integer.valueOf throw.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        }
        return -1;
    }

    public static int readIntSetting(Context context, String key) {
        String value = ChannelUtils.readMetaData(context, key).trim();
        noopFlag(true, false, -5327968082709325459L, -1631115017972465985L);
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        }
        return -1;
    }

    public static boolean noopFlag(boolean flag, boolean onlyReject, long total, long rejectReason) {
        return false;
    }
}
