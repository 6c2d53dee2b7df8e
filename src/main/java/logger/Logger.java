/*
 * Passes debug and info messages on to LogPrinter, but only while the static enabled flag is true;
 * otherwise the calls are silently dropped.
 */
package logger;

import log.LogPrinter;

public class Logger {
    /**
     * Volatile, so that a change made on one thread is seen by logging calls on other threads.
     */
    private static volatile boolean enabled;
    public static void debug(String tag, String message) {
        if (enabled){
            LogPrinter.d(tag, message);
        }
    }
    public static void info(String tag, String message) {
        if (enabled){
            LogPrinter.i(tag, message);
        }
    }
}
