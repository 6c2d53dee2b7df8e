package app.util6;

import app.log.Logger;

/** The file helpers' error log, written through app.log.Logger. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void logError(String msg, Throwable throwable) {
        Logger.logError("FileUtils", msg, throwable);
    }
}
