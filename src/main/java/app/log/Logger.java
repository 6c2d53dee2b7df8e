/*
 * Static logging facade that prefixes each tag and forwards to LogBackend only when the flag for
 * that level is set. The prefix and all five flags are public mutable statics shared across the
 * process. A change made anywhere affects every later call.
 */
package app.log;

import android.text.TextUtils;

import app.log.backend.LogBackend;

public class Logger {

    public static final String DEFAULT_PREFIX = "LIB-";

    /**
     * Prepended to every tag, so with the default prefix the tag Ad becomes LIB-Ad.
     */
    public static String tagPrefix = DEFAULT_PREFIX;
    /**
     * Read once when the class loads. Debug output is on only if the system property lookup
     * returns exactly yes, with no as the fallback.
     */
    public static boolean debugEnabled = AdLoader.getSystemProperty("persist.sys.log.ctrl", "no").equals("yes");
    public static boolean verboseEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;

    public static void logInfo(String tag, String msg) {
        if (infoEnabled) {
            LogBackend.info(tagPrefix + tag, msg);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (warnEnabled) {
            LogBackend.warn(tagPrefix + tag, msg);
        }
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        if (errorEnabled) {
            LogBackend.error(tagPrefix + tag, msg, throwable);
        }
    }

    public static void logNotice(String tag, String msg) {
        if (infoEnabled) {
            LogBackend.notice(tagPrefix + tag, msg);
        }
    }

    public static void logDebug(String tag, String msg, Throwable throwable) {
        if (debugEnabled) {
            LogBackend.debug(tagPrefix + tag, msg, throwable);
        }
    }

    public static void logVerbose(String tag, String msg, Throwable throwable) {
        if (verboseEnabled) {
            LogBackend.verbose(tagPrefix + tag, msg, throwable);
        }
    }

    public static void logDebugLine(String tag, String msg) {
        if (debugEnabled) {
            LogBackend.debugLine(tagPrefix + tag, msg);
        }
    }

    public static void logNoticeWithError(String tag, String msg, Throwable throwable) {
        if (infoEnabled) {
            LogBackend.noticeWithError(tagPrefix + tag, msg, throwable);
        }
    }

    /**
     * Gated by warnEnabled, so clearing that flag silences this call too.
     */
    public static void logFatal(String tag, String msg, Throwable throwable) {
        if (warnEnabled) {
            LogBackend.fatal(tagPrefix + tag, msg, throwable);
        }
    }

    /**
     * Gated by errorEnabled rather than by a flag of its own.
     */
    public static void logTrace(String tag, String msg) {
        if (errorEnabled) {
            LogBackend.trace(tagPrefix + tag, msg);
        }
    }

    /**
     * A null or empty tag is ignored and the previous prefix stays. A new prefix replaces the old
     * one instead of being appended to it.
     */
    public static void setTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            tagPrefix = tag;
        }
    }
}
