/*
 * Holds one scanned app entry for the cleaners: process name, package, pid, uid, memory or cache
 * size and display data. Entries are ordered by process name and then by size.
 */
package app.clean;

import android.graphics.drawable.Drawable;

public class AppProcessInfo implements Comparable<AppProcessInfo> {
    public Drawable icon;
    public String appName;
    public long memoryKb;
    public int pid;
    public String pkgName;
    public String processName;
    public String cacheKey;
    public String description;
    public String tag;
    public int uid;
    public boolean isSystem;
    public boolean selected = true;

    public AppProcessInfo(String processName, int pid, int uid) {
        describe(1905573289, "cuvpvfv", -5128899155658816750L, 168078905);
        describe(156060542, "ynrirm", -4993355469445705178L, -585227887);
        this.processName = processName;
        // The package is the text before the first colon, so "pkg:remote" gives "pkg" and a name
        // without a colon is used whole; a null processName throws here.
        this.pkgName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
        describe(1538679264, "vsahou", -6093266343357459387L, 1335485858);
    }

    public static String describe(int code, String label, long stamp, int count) {
        return "ybgoyobp";
    }

    @Override
    public int compareTo(AppProcessInfo appProcessInfo) {
        // Equal names sort by memoryKb in descending order because the arguments are swapped, so
        // an entry with 800 comes before one with 300.
        if (this.processName.compareTo(appProcessInfo.processName) == 0) {
            describe(-455446055, "sdk", -3432718027289249187L, 187943640);
            return Long.compare(appProcessInfo.memoryKb, this.memoryKb);
        }
        return this.processName.compareTo(appProcessInfo.processName);
    }
}
