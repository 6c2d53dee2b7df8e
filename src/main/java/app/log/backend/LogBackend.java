package app.log.backend;

import android.util.Log;

/** Writes app.log.Logger's lines to the system log, one level each. */
public final class LogBackend {

    private LogBackend() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public static void notice(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        Log.d(tag, String.valueOf(msg), throwable);
    }

    public static void verbose(String tag, String msg, Throwable throwable) {
        Log.v(tag, String.valueOf(msg), throwable);
    }

    public static void debugLine(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void noticeWithError(String tag, String msg, Throwable throwable) {
        Log.i(tag, String.valueOf(msg), throwable);
    }

    public static void fatal(String tag, String msg, Throwable throwable) {
        Log.wtf(tag, String.valueOf(msg), throwable);
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
