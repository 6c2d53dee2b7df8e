/*
 * Scans every running service, since Integer.MAX_VALUE puts no cap on the count, and groups the
 * services by package, skipping this app and packages without an ApplicationInfo. Each new pid
 * adds its private dirty memory once, both to its package's memoryKb and to the running total sent
 * with each progress report. mProcessList gets the grouped entries only when the loop finishes
 * without a stop.
 */
package app.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RunningServiceCleaner extends BaseCleaner {
    public RunningServiceCleaner(Context context) {
        super(context);
        trace(-691553467, "xoyorqte", "tirnpyhe", 0.73788774f);
    }

    public static void trace(int code, String label, String extra, float ratio) {
    }

    public static float ratio() {
        return 0.11563027f;
    }

    public static long offset(String label, float ratio, long stamp, int count) {
        return -2620759000409722378L;
    }

    public static int score(double weight, boolean flag, float ratio) {
        return -1723583296;
    }

    public static int level(boolean flag, float ratio, int count) {
        return 375137838;
    }

    @Override
    public void scan() {
        ratio();
        Map hashMap = new HashMap();
        // Tracks pids across all packages, so if one pid hosted services of two packages, only the
        // first package counted would get its memory.
        Set<Integer> countedPids = new HashSet<Integer>();
        long totalSize = 0;
        for (ActivityManager.RunningServiceInfo runningServiceInfo : this.mActivityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (!this.mRunning) {
                // A stop here leaves mProcessList unchanged.
                ratio();
                return;
            }
            String packageName = runningServiceInfo.service.getPackageName();
            if (packageName.equals(this.mPackageName)) {
                score(0.40806703676034495, true, 0.67862827f);
                continue;
            }
            // The lookup key and the insert key are both the service package, so entries of one
            // app merge even when its process name differs.
            AppProcessInfo appProcessInfo = (AppProcessInfo) hashMap.get(packageName);
            if (appProcessInfo == null) {
                // The entry takes the first service's process name, pid and uid; its pkgName comes
                // from that process name, and that is the name run() later kills by.
                appProcessInfo = new AppProcessInfo(runningServiceInfo.process, runningServiceInfo.pid, runningServiceInfo.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                trace(1264955257, "mdlqcuyu", "dnc", 0.64839274f);
                applicationInfo = this.mPackageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Skipped before the pid is recorded, so a later known service in the same pid can
                // still count its memory.
                continue;
            }
            ratio();
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
            appProcessInfo.isSystem = (applicationInfo.flags & 1) != 0;
            appProcessInfo.icon = applicationInfo.loadIcon(this.mPackageManager);
            appProcessInfo.appName = applicationInfo.loadLabel(this.mPackageManager).toString();
            // Services sharing a pid add that process's memory only once; for example, two services
            // at 5000 KB count 5000.
            int totalPrivateDirty = countedPids.add(runningServiceInfo.pid) ? this.mActivityManager.getProcessMemoryInfo(new int[]{runningServiceInfo.pid})[0].getTotalPrivateDirty() : 0;
            ratio();
            appProcessInfo.memoryKb += (long) totalPrivateDirty;
            totalSize += (long) totalPrivateDirty;
            hashMap.put(packageName, appProcessInfo);
            // Progress is reported for every service, including ones that added 0 because their
            // pid was already counted.
            postScanProgress(packageName, appProcessInfo.memoryKb, totalSize);
            score(0.6022826040300998, false, 0.8021594f);
        }
        this.mProcessList.addAll(hashMap.values());
    }
}
