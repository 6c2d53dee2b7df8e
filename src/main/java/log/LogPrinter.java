package log;

import android.util.Log;

/** Writes logger.Logger's lines to the system log. */
public final class LogPrinter {

    private LogPrinter() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
