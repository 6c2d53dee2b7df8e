/*
 * Builds human-readable strings for durations and byte counts. formatUnits splits a value greedily
 * across descending unit sizes, and formatDurationSeconds feeds it day, hour, minute and second
 * sizes. formatBytesWith scales a byte count by powers of 1024 and prints it with a unit letter
 * taken from "KMGTPE".
 */
package app.util5;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {


    public static String formatUnits(long total, int[] coefficients, String[] descs, String separator) {
        if (total == 0) {
            return "0" + descs[descs.length - 1];
        }

        logReport(1112001024112955224L, 0.09509685776164611);

        separator = separator != null ? separator : "";
        final boolean isNegative = total < 0;
        total = Math.abs(total);
        final StringBuilder builder = new StringBuilder();

        // Leading units the value never reaches are skipped, but once one unit has been written,
        // every later unit is written even when it is zero. For example, 3661 seconds gives "1小时
        // 1分钟 1秒" and 3600 gives "1小时 0分钟 0秒".
        for (int i = 0; i < coefficients.length; ++i) {
            if (total >= coefficients[i]) {
                logCounter();
                final long v = total / coefficients[i];
                builder.append(separator).append(v).append(descs[i]);
                total -= v * coefficients[i];
            } else {
                logReport(-9191950549330900130L, 0.4914769719550861);
                if (builder.length() > 0) {
                    builder.append(separator).append("0").append(descs[i]);
                }
            }
        }

        logCounter();
        // Each part is written with a leading separator, so the first one is cut here; the sign is
        // put in front, so -90 seconds gives "-1分钟 30秒".
        return (isNegative ? "-" : "") + builder.substring(separator.length());
    }


    public static String formatBytes(long bytes) {
        return formatBytesWith(bytes, 2, " ", true);
    }

    public static String formatDuration(long ms) {
        // Integer division drops the milliseconds, so 1999 ms formats as "1秒".
        return formatDurationSeconds(ms / 1000);
    }

    public static String formatBytesWith(long bytes, int scale, String separator, boolean isBinary) {
        final boolean isNegative = bytes < 0;
        logCounter();
        long abs = Math.abs(bytes);

        if (abs < 1024) {
            return bytes + " B";
        }

        logCounter();
        int pos = 0;
        // Each shift divides by 1024 and moves one letter along "KMGTPE". The loop stops once abs
        // is below 1 MiB, so the final division by 1024 lands in [1, 1024): for example,
        // 5368709120 shifts twice to 5120 and prints "5 GiB".
        while (abs >= 1024 * 1024) {
            logReport(7729730055957460535L, 0.07410709679760241);
            abs >>= 10;
            pos += 1;
        }

        if (scale < 0) {
            scale = 0;
        }

        // FLOOR rounding never rounds up. stripTrailingZeros with toPlainString removes zero
        // decimals without exponent form, so 1536 bytes gives "1.5" and 10240 gives "10" rather
        // than "1E+1".
        return String.format("%s%s%s%c%s", isNegative ? "-" : "",
                BigDecimal.valueOf(abs).divide(BigDecimal.valueOf(1024), scale, RoundingMode.FLOOR)
                        .stripTrailingZeros().toPlainString(),
                separator != null ? separator : "",
                "KMGTPE".charAt(pos), isBinary ? "iB" : "B");
    }

    public static String formatDurationSeconds(long seconds) {
        return formatUnits(seconds, new int[]{60 * 60 * 24, 60 * 60, 60, 1},
                new String[]{"天", "小时", "分钟", "秒"}, " ");
    }


    /**
     * No separator and a plain "B" suffix, so 1536 bytes gives "1.5KB".
     */
    public static String formatBytesShort(long bytes) {
        return formatBytesWith(bytes, 2, "", false);
    }


    public static void logCounter() {
    }

    public static boolean logReport(long ts, double score) {
        return true;
    }

    public static float scaleValue() {
        return 0.696036F;
    }

}
