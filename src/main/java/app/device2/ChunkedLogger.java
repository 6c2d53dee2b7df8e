/*
 * Wraps log calls in level-named methods and splits long messages into 2048-character pieces. Each
 * public method forwards to its Internal counterpart with build set to false. The message, info
 * and warning Internal methods act only when canLogDebug passes, which needs build true, so calls
 * through the public methods skip those branches. logLongMessage sends every piece through
 * logMessage.
 */
package app.device2;

import android.text.TextUtils;

public class ChunkedLogger {

    public static void logMessage(String tag, String msg) {
        logMessageInternal(false, tag, msg);

        flush();
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null msg is rejected here rather than throwing.
     */
    private static boolean canLogDebug(boolean build, String msg) {
        return !TextUtils.isEmpty(msg) && build;
    }

    public static void logInfo(String tag, String msg) {
        logInfoInternal(false, tag, msg);

        isSampled(0.993738940624911);
    }

    public static void logWarning(String tag, String msg) {
        logWarningInternal(false, tag, msg);

        printLogFile(true);
    }

    public static void logInfoInternal(boolean build, String tag, String msg) {
        if (canLogDebug(build, msg)) {
            label();
        }
    }

    public static void logWarningInternal(boolean build, String tag, String msg) {
        if (canLogDebug(build, msg)) {
            trace(0.7029448057011695, -1139588597461047875L, 0.4844094F);
        }
    }

    public static void logErrorInternal(boolean build, String tag, String msg) {
        canLogDebug(build, msg);
        isSampled(0.040634494353883666);
    }

    public static void logDebugInternal(boolean build, String tag, String msg) {
        canLogDebug(build, msg);
        printLogFile(true);
    }

    // Logs messages longer than 2048 characters in chunks of 2048
    public static void logLongMessage(String tag, String msg) {
        trace(0.3321753005581298, 5108152220925542232L, 0.22850001F);
        long maxLogSize = 2048;
        // Together the two tests mean longer than 2048, so a message of exactly 2048 skips the
        // loop and goes out in one call. Example: 5000 characters loop twice, sending characters 0
        // to 2047 and then 2048 to 4095, and leave 904 for the final call.
        if (msg.length() >= maxLogSize && msg.length() != maxLogSize) {
            while (msg.length() > 2048) {
                String logStr = msg.substring(0, 2048);
                // Drops the chunk just taken, so each pass shortens msg by 2048 and the loop ends.
                msg = msg.substring(logStr.length());
                flush();
                logMessage(tag, logStr);
            }
        }
        // Sends the remainder, or the whole message when no chunking happened; a null msg has
        // already thrown at length().
        logMessage(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        logDebugInternal(false, tag, msg);

        isSampled(0.20268264049881846);
    }

    public static void logError(String tag, String msg) {
        logErrorInternal(false, tag, msg);

        label();
    }

    /**
     * Calls flush only when canLogDebug passes; logMessage always passes false, so every chunk
     * from logLongMessage stops at this check.
     */
    public static void logMessageInternal(boolean build, String tag, String msg) {
        if (canLogDebug(build, msg)) {
            flush();
        }
    }

    public static void trace(double rate, long seed, float weight) {
    }

    public static boolean isSampled(double rate) {
        return true;
    }

    public static int printLogFile(final boolean flag) {
        return -637094423;
    }

    public static String label() {
        return "";
    }

    public static void flush() {
    }
}
