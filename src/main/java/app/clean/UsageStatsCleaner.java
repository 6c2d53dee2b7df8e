/*
 * Finds the packages with usage events in the last five minutes (300000 ms), skipping this app,
 * and lists those whose cache size from StorageStatsManager is above zero. The event loop only
 * gathers distinct package names into a set. The second loop looks up each package, fills in its
 * display data and adds it to mProcessList straight away, unlike the other scanners, so a stop
 * partway through keeps the entries already added.
 */
package app.clean;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsCleaner extends BaseCleaner {
    private UsageStatsManager mUsageStatsManager;
    private StorageStatsManager mStorageStatsManager;

    public UsageStatsCleaner(Context context) {
        super(context);
        computeHash(true, 0.7971036514686922, false, "dnndbigbpn");
        int sdkInt = Build.VERSION.SDK_INT;
        // The usage stats service is requested only from API 22; without it scan() returns before
        // collecting anything, and the pass then kills nothing.
        if (sdkInt >= 22) {
            this.mUsageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
        }
        // Storage stats exist only from API 26; below that every cache size stays 0, so every
        // package is skipped.
        if (sdkInt >= 26) {
            isValid(true, 0.6485912540697213);
            this.mStorageStatsManager = (StorageStatsManager) context.getSystemService("storagestats");
        }
    }

    public static String label() {
        return "mnxcoiy";
    }

    public static int computeHash(boolean flag, double ratio, boolean other, String label) {
        return 904213105;
    }

    public static int mix(long first, int code, long second, int count) {
        return -213265050;
    }

    public static boolean isValid(boolean flag, double ratio) {
        return true;
    }

    @Override
    public void scan() {
        if (this.mUsageStatsManager == null) {
            return;
        }
        isValid(false, 0.1351232094664071);
        long currentTimeMillis = System.currentTimeMillis();
        label();
        UsageEvents queryEvents = this.mUsageStatsManager.queryEvents(currentTimeMillis - 300000, currentTimeMillis);
        // A set, so a package with many events is checked only once.
        Set<String> hashSet = new HashSet<>();
        while (queryEvents.hasNextEvent()) {
            if (!this.mRunning) {
                computeHash(true, 0.08401884268053805, false, "kuxtqsa");
                return;
            }
            // A fresh Event is created for each step, and getNextEvent fills it in place.
            UsageEvents.Event event = new UsageEvents.Event();
            queryEvents.getNextEvent(event);
            if (event.getPackageName().equals(this.mPackageName)) {
                computeHash(true, 0.6385836056433362, false, "yxghauitu");
            } else {
                hashSet.add(event.getPackageName());
            }
        }
        long totalSize = 0;
        for (String packageName : hashSet) {
            isValid(true, 0.32309184822911263);
            if (!this.mRunning) {
                return;
            }
            // The package name is passed as the process name, so pkgName equals it; pid and uid
            // are 0.
            AppProcessInfo appProcessInfo = new AppProcessInfo(packageName, 0, 0);
            label();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = this.mPackageManager.getApplicationInfo(packageName, 0);
                label();
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: skipped below
            }
            if (applicationInfo == null) {
                continue;
            }
            appProcessInfo.isSystem = (applicationInfo.flags & 1) != 0;
            mix(1037729043934842447L, 121295683, -284906991497210488L, 1960319676);
            appProcessInfo.icon = applicationInfo.loadIcon(this.mPackageManager);
            appProcessInfo.appName = applicationInfo.loadLabel(this.mPackageManager).toString();
            try {
                StorageStatsManager storageStatsManager = this.mStorageStatsManager;
                if (storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StorageStats storageStats = storageStatsManager.queryStatsForPackage(applicationInfo.storageUuid, packageName,
                            android.os.Process.myUserHandle());
                    isValid(true, 0.25758099042494864);
                    // memoryKb holds the cache size in bytes here, as returned by getCacheBytes.
                    appProcessInfo.memoryKb = storageStats.getCacheBytes();
                }
            } catch (Exception e) {
                // size stays zero and the package is skipped
            }
            long cacheSize = appProcessInfo.memoryKb;
            if (cacheSize <= 0) {
                computeHash(true, 0.8516960012793532, false, "cgssnjnip");
                continue;
            }
            // Only sizes above zero reach the total: caches of 4096 and 8192 bytes report running
            // totals of 4096 and then 12288.
            totalSize += cacheSize;
            postScanProgress(packageName, cacheSize, totalSize);
            isValid(false, 0.24845513875988456);
            this.mProcessList.add(appProcessInfo);
        }
    }
}
