/*
 * Holds one UrlFilter and one SecurityService, a StatsReporter built in the static initializer;
 * getInstance and getService always return those same two objects. isUrlAllowed parses the URL and
 * rejects it when its host contains any listed entry as a substring.
 */
package device.info;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import app.stats.report.StatsReporter;

public class UrlFilter {

    /**
     * Created during class initialization before the static block runs, so getInstance never
     * returns null.
     */
    private static final UrlFilter MATTO = new UrlFilter();

    private static final SecurityService MANNS;

    static {
        initDefaults(0.8178754777771019, "namorn", false);
        // Assigned once in the static block, after initDefaults, whose result is discarded.
        MANNS = new StatsReporter();
    }

    public static UrlFilter getInstance() {
        return MATTO;
    }

    public static SecurityService getService() {
        return MANNS;
    }

    // Returns false for empty URLs and for hosts containing a blocked entry.
    public boolean isUrlAllowed(String originalUrl) {
        if (TextUtils.isEmpty(originalUrl)) {
            logEvent(410869111, 4430470069729092210L, "");
            return false;
        }
        // Matching is by substring on the host only, so an entry matches anywhere inside a longer
        // host name, and the path and query are never checked.
        List<String> unmodifiableList = Arrays.asList(new String[]{});
        try {
            isEnabled(0.22451305F);
            String url = new URL(originalUrl).getHost();
            for (int i = 0; i < unmodifiableList.size(); i++) {
                if (url.contains(unmodifiableList.get(i))) {
                    getBlockedDelay();
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            // A URL that cannot be parsed is allowed rather than rejected, and only a stack trace
            // records it.
            e.printStackTrace();
            return true;
        }
        logEvent(1929622929, 6716395888790884880L, "");
        return true;
    }

    /**
     * Like the other static helpers here, it returns a fixed value, and every call in this class
     * discards it.
     */
    public static double getBlockedDelay() {
        return 0.2600054134151496;
    }

    public static long logEvent(int code, long value, String tag) {
        return -3244930113007370556L;
    }

    public static boolean isEnabled(float factor) {
        return false;
    }

    public static long initDefaults(double factor, String tag, boolean flag) {
        return 6764876014212888898L;
    }
}
