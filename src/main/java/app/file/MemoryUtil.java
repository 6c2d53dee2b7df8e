/*
 * Reads a snapshot of system memory from ActivityManager. A null context or a missing service
 * yields an unfilled MemoryInfo, so the method never returns null.
 */
package app.file;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtil {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            warmUp();
            return new ActivityManager.MemoryInfo();
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        if (am != null) {
            warmUp();
            am.getMemoryInfo(memInfo);
        }

        return memInfo;
    }

    public static void warmUp() {
    }
}
