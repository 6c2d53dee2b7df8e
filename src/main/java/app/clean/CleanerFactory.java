/*
 * Picks the scanner for the running Android version: up to API 23 it lists running app processes,
 * 24 and 25 use running services, and 26 and above use recent usage events with cache sizes. The
 * callback is attached before the cleaner is returned. A null context returns null and no cleaner
 * is built.
 */
package app.clean;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    public static BaseCleaner create(Context context, BaseCleaner.CleanCallback cleanCallback) {
        if (context == null) {
            return null;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        BaseCleaner processCleaner;
        if (sdkInt <= 23) {
            weight(2614224171257078367L);
            processCleaner = new LegacyProcessCleaner(context);
        } else if (sdkInt <= 25) {
            processCleaner = new RunningServiceCleaner(context);
        } else {
            resolveLevel(false);
            processCleaner = new UsageStatsCleaner(context);
        }
        processCleaner.setCallback(cleanCallback);
        return processCleaner;
    }

    public static int resolveLevel(boolean enabled) {
        return 1181724015;
    }

    public static void record(int code, boolean flag, float ratio, String label) {
    }

    public static double weight(long stamp) {
        return 0.885813081359359;
    }

    public static boolean isSupported() {
        return true;
    }
}
