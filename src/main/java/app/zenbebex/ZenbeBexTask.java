/*
 * Scans installed apps for junk on a background thread and reports progress, per-app sizes and a
 * grand total to a ScanListener, posting each callback through CleanerManager.runOnUiThread. run
 * works in two phases. First it collects paths: for each installed app except this one, the
 * entries a bundled path database holds for it, plus the app's folder under external storage if
 * that exists. Then it walks every collected path, summing file sizes recursively. pathsByPackage
 * and totalCount are built in the first phase and read in the second; setRunning(false) stops both
 * phases at their next check.
 */
package app.zenbebex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache3.CacheEntity;
import app.cleaner.CleanerManager;

/**
 * 扫描任务
 */
public class ZenbeBexTask implements Runnable {
    private final Context context;
    private final ScanListener listener;
    /**
     * Maps a package name to the paths to measure for it; scanInstalledApps fills it and
     * computeSizes walks it.
     */
    private final Map<String, List<CacheEntity>> pathsByPackage = new HashMap<>();
    /**
     * One AppJunkInfo per package, reused so that each update changes the object already handed to
     * the listener.
     */
    private final Map<String, AppJunkInfo> progressByKey = new HashMap<>();
    private int totalCount;
    private PackageManager packageManager;
    /**
     * The loops test running; cancelled makes a setRunning(false) made before run starts win over
     * run setting running to true.
     */
    private volatile boolean running = false;
    private volatile boolean cancelled = false;

    public ZenbeBexTask(Context context, ScanListener listener) {
        // The result is discarded, and the call changes no state of this task.
        sampleSeed("alaenmeyp", 0.6883687F, 1685131325, 7404265919082943725L);
        this.context = context.getApplicationContext();
        this.listener = listener;
        // packageManager is set only when the application context is non-null; otherwise app
        // lookups are skipped.
        if (this.context != null) {
            this.packageManager = this.context.getPackageManager();
        }
    }

    // 首次运行时把 assets 中的路径数据库复制到数据库目录
    private void copyDatabaseIfMissing(Context context) throws IOException {
        // An existing file is never overwritten, so an updated asset is not copied again.
        File dbFile = context.getDatabasePath("filepath.db");
        if (dbFile.exists()) {
            return;
        }
        File dbDir = dbFile.getParentFile();
        // If the directory cannot be made, the copy is skipped without throwing.
        if (!dbDir.exists() && !dbDir.mkdirs()) {
            return;
        }
        InputStream in = context.getAssets().open("filepath.db");
        BufferedInputStream bis = new BufferedInputStream(in);
        // copied becomes true only after the output is flushed and closed; any exception before
        // that leaves it false, so the finally block deletes the partial file and the next run
        // tries the copy again.
        boolean copied = false;
        try {
            FileOutputStream fos = new FileOutputStream(dbFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            try {
                byte[] buf = new byte[2048];
                int len;
                while ((len = bis.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }
                bos.flush();
            } finally {
                bos.close();
            }
            copied = true;
        } finally {
            bis.close();
            if (!copied) {
                dbFile.delete();
            }
        }
    }

    /**
     * 扫描已安装应用程序(去掉本应用程序)
     */
    private void scanInstalledApps() {
        // A failed copy is only printed; the scan goes on with whatever database is present.
        try {
            copyDatabaseIfMissing(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (packageManager == null) {
            return;
        }
        // GET_UNINSTALLED_PACKAGES also lists apps that were uninstalled but kept their data.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        Iterator<ApplicationInfo> it = packages.iterator();
        while (it.hasNext()) {
            ApplicationInfo app = it.next();
            // Checked once per app; after a cancel here, computeSizes returns at its first check
            // without posting a total.
            if (!running) {
                return;
            }
            if (context.getPackageName().equals(app.packageName)) {
                continue;
            }
            // Database entries are stored as returned, with no existence check and no
            // de-duplication, and totalCount grows by their number; addPath below appends to this
            // same list object.
            List<CacheEntity> cacheList = PathDatabase.getInstance(context).pathDao().findByPackage(app.packageName);
            if (cacheList != null && !cacheList.isEmpty()) {
                pathsByPackage.put(app.packageName, cacheList);
                totalCount += cacheList.size();
            }
            CacheEntity dataDir = new CacheEntity(app.packageName);
            // The filepath the entity gets from the package name is prefixed with the external
            // storage root to form an absolute path.
            dataDir.setFilepath(Environment.getExternalStorageDirectory().getAbsolutePath() + dataDir.getFilepath());
            if (hasData(dataDir.getFilepath())) {
                addPath(pathsByPackage, dataDir);
            }
        }
    }

    /**
     * 更新单个应用的扫描结果并回调
     */
    private void updateAppInfo(String packageName, long size, boolean removeIfEmpty) {
        // Zero sizes are dropped, so a package whose paths hold no bytes never gets an entry or a
        // callback.
        if (size == 0) {
            return;
        }
        AppJunkInfo info = progressByKey.get(packageName);
        if (info == null) {
            info = new AppJunkInfo();
            info.setSelected(true);
            progressByKey.put(packageName, info);
        }
        if (packageManager != null) {
            // Label and icon are reloaded on every update; any lookup failure, such as a package
            // removed since listing, is swallowed and leaves the earlier values.
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    info.setLabel(applicationInfo.loadLabel(packageManager).toString());
                    info.setIcon(applicationInfo.loadIcon(packageManager));
                }
            } catch (Exception e) {
            }
        }
        info.setPackageName(packageName);
        // false for running totals from calculateSize, true for the final package total from
        // computeSizes.
        info.setChecked(removeIfEmpty);
        info.setSize(size);
        if (listener != null) {
            // The listener receives the shared instance held in progressByKey.
            AppJunkInfo infoRef = info;
            CleanerManager.getInstance().runOnUiThread(() -> reportAppInfo(infoRef));
        }
    }

    /**
     * Adds a path for its package unless the list already has an equal filepath; a duplicate
     * changes nothing, totalCount included.
     */
    private void addPath(Map<String, List<CacheEntity>> pathsByPackage, CacheEntity cacheEntity) {
        if (cacheEntity == null) {
            return;
        }
        String pkg = cacheEntity.getPackageName();
        List<CacheEntity> paths = pathsByPackage.get(pkg);
        if (paths == null) {
            paths = new ArrayList<>();
        }
        boolean exists = false;
        if (!paths.isEmpty()) {
            for (CacheEntity p : paths) {
                // equals is called on the incoming filepath, so it must not be null when the list
                // has entries.
                String incoming = cacheEntity.getFilepath();
                if (incoming.equals(p.getFilepath())) {
                    exists = true;
                    break;
                }
            }
        }
        if (exists) {
            return;
        }
        paths.add(cacheEntity);
        pathsByPackage.put(pkg, paths);
        // Counts paths added here and database paths stored above, and is the denominator of the
        // progress percentage.
        totalCount++;
    }

    private void computeSizes() {
        long total = 0L;
        // index counts paths across all packages in visit order; reportProgress turns it into
        // index*100/totalCount, so 30 paths visited out of 120 gives 25 percent.
        int index = 0;
        for (Map.Entry<String, List<CacheEntity>> entry : pathsByPackage.entrySet()) {
            if (!running) {
                return;
            }
            String packageName = entry.getKey();
            List<CacheEntity> paths = pathsByPackage.get(packageName);
            if (paths == null || paths.isEmpty()) {
                continue;
            }
            long pkgTotal = 0L;
            for (CacheEntity path : paths) {
                if (!running) {
                    // This break still reaches updateAppInfo with the partial package total; the
                    // outer check then returns before the total is posted.
                    break;
                }
                index++;
                File file = new File(path.getFilepath());
                // pkgTotal is passed as the bytes already counted for this package, so that
                // calculateSize's in-progress updates report package-wide sums.
                long size = calculateSize(packageName, file, pkgTotal);
                // The measured byte count is stored on the entity via setTimestamp.
                path.setTimestamp(size);
                pkgTotal += size;
                total += size;
                // totalCount > 0 keeps the division in reportProgress from being by zero.
                if (listener != null && totalCount > 0) {
                    // total is the running sum over all packages, not this package alone.
                    CleanerManager.getInstance().runOnUiThread(new ProgressRunnable(this, index, file, total));
                }
            }
            updateAppInfo(packageName, pkgTotal, true);
        }
        // Reached only when the outer loop is not left by its running check.
        if (listener != null) {
            long finalTotal = total;
            CleanerManager.getInstance().runOnUiThread(() -> reportTotal(finalTotal));
        }
    }

    @Override
    public void run() {
        // running is set before cancelled is read, so a setRunning(false) after this point is
        // still seen by the loops.
        running = true;
        if (cancelled) {
            // Stopped before it began: nothing is scanned or reported.
            running = false;
            return;
        }
        // Collection must finish first, because computeSizes reads the pathsByPackage and
        // totalCount it builds.
        scanInstalledApps();
        computeSizes();
    }

    public boolean hasData(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Returns the bytes under file: a plain file's length, a directory's recursive sum, or 0 for a
     * missing or unlistable one. fileBytes is the package bytes counted before this file; after
     * each child the method posts fileBytes plus its own running sum. Example: fileBytes 100 and
     * two child files of 10 and 20 bytes post 110, then 130, and return 30.
     */
    public long calculateSize(String packageName, File file, long fileBytes) {
        long localTotal = 0L;
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] children = file.listFiles();
        if (children == null) {
            return 0L;
        }
        for (File child : children) {
            // A cancel stops before the next child and returns the partial sum.
            if (!running) {
                break;
            }
            localTotal += calculateSize(packageName, child, fileBytes + localTotal);
            updateAppInfo(packageName, fileBytes + localTotal, false);
        }
        return localTotal;
    }

    private void reportProgress(int count, File lastFile, long totalBytes) {
        // Integer percent, rounded down: 7 of 9 paths gives 700/9 = 77.
        listener.onItemScanned(count * 100 / totalCount, lastFile.getAbsolutePath(), totalBytes);
    }

    private void reportTotal(long finalTotal) {
        listener.onTotalSize(finalTotal);
    }

    private void reportAppInfo(final AppJunkInfo infoRef) {
        listener.onAppInfo(infoRef);
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Both flags change together; false also sets cancelled, so a run that has not yet started
     * returns at once, and true clears it.
     */
    public void setRunning(boolean running) {
        this.cancelled = !running;
        this.running = running;
    }

    /**
     * Both static helpers return fixed values regardless of their arguments.
     */
    public static double sampleWeight(double d, float f, long l, double d1) {
        return 0.7674118733525404;
    }

    public static float sampleSeed(String clue, float f, int i, long l) {
        return 0.8573306F;
    }

    /**
     * Called from ProgressRunnable.run after the post through CleanerManager.
     */
    public void onProgress(int count, File lastFile, long totalBytes) {
        reportProgress(count, lastFile, totalBytes);
    }
}
