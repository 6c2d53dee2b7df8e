/*
 * Scans the running app processes reported by AndroidProcesses, skipping this app and any package
 * the PackageManager does not know, and sums each package's private dirty memory. Entries are kept
 * in a map so that a package with several processes ends up as one AppProcessInfo. The map's
 * values go into mProcessList only after the whole list has been read.
 */
package app.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class LegacyProcessCleaner extends BaseCleaner {
    public LegacyProcessCleaner(Context context) {
        super(context);
        checkRatio(0.4241836f);
    }

    public static boolean checkRatio(float ratio) {
        return false;
    }

    public static long computeOffset(float ratio, int code, double weight) {
        return 7258750085901969101L;
    }

    public static int combine(int left, int right) {
        return 425736152;
    }

    public static boolean verifyTag(boolean flag, float ratio, String label) {
        return true;
    }

    public static boolean isExpired(long stamp) {
        return false;
    }

    @Override
    public void scan() {
        checkRatio(0.48290044f);
        Map hashMap = new HashMap();
        long totalSize = 0;
        for (AndroidAppProcess androidAppProcess : AndroidProcesses.getRunningAppProcesses()) {
            // Returning here leaves mProcessList unchanged, because entries are added only after
            // the loop.
            if (!this.mRunning) {
                verifyTag(true, 0.11192614f, "jummsaokv");
                return;
            }
            if (androidAppProcess.getPackageName().equals(this.mPackageName)) {
                continue;
            }
            computeOffset(0.5656757f, 1608278183, 0.8222964390086575);
            // The lookup uses the reported package name, while the put below uses the pkgName
            // taken from the process name; entries merge only when the two agree.
            AppProcessInfo appProcessInfo = (AppProcessInfo) hashMap.get(androidAppProcess.getPackageName());
            if (appProcessInfo == null) {
                appProcessInfo = new AppProcessInfo(androidAppProcess.name, androidAppProcess.pid, androidAppProcess.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = this.mPackageManager.getApplicationInfo(androidAppProcess.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package is skipped before its memory is read, so it adds nothing to
                // totalSize.
                continue;
            }
            checkRatio(0.23829305f);
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
            appProcessInfo.isSystem = (applicationInfo.flags & 1) != 0;
            appProcessInfo.icon = applicationInfo.loadIcon(this.mPackageManager);
            appProcessInfo.appName = applicationInfo.loadLabel(this.mPackageManager).toString();
            computeOffset(0.3208382f, -1958329844, 0.5483784004519491);
            // Memory in KB for this one pid. With two processes of one package at 3000 and 2000
            // KB, progress reports 3000 and then 5000 for that package, and the running total
            // grows by the same amounts.
            int totalPrivateDirty = this.mActivityManager.getProcessMemoryInfo(new int[]{androidAppProcess.pid})[0].getTotalPrivateDirty();
            appProcessInfo.memoryKb += (long) totalPrivateDirty;
            totalSize += (long) totalPrivateDirty;
            hashMap.put(appProcessInfo.pkgName, appProcessInfo);
            computeOffset(0.6646506f, -2029186745, 0.9262633122384956);
            postScanProgress(androidAppProcess.getPackageName(), appProcessInfo.memoryKb, totalSize);
        }
        this.mProcessList.addAll(hashMap.values());
    }
}
