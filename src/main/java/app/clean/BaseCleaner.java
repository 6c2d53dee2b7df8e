/*
 * A cleaning pass runs on one worker thread, with mRunning as the only state shared with the
 * thread that stops it. run() marks the pass active, lets the subclass scan() fill mProcessList,
 * asks ActivityManager to end background processes for each entry's package, and finally stores
 * the finish time under LAST_SPEED_UP, the key SpeedUpManager reads. Each post method checks
 * mCallback when it queues work, so with no callback set nothing is posted.
 */
package app.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.CleanerManager;

/**
 * Runs scan(), then kills background processes for each entry that scan() put in mProcessList. It
 * is meant to run on an executor, and every callback is posted through CleanerManager.runOnUiThread.
 */
public abstract class BaseCleaner implements Runnable {
    private final SharedPreferences mPreferences;
    private CleanCallback mCallback;
    /**
     * Only scan() adds entries; run() reads each entry's pkgName, so two entries for one package
     * give two kill requests for it.
     */
    public List<AppProcessInfo> mProcessList = new ArrayList();
    public ActivityManager mActivityManager;
    public String mPackageName;
    public PackageManager mPackageManager;
    /**
     * Volatile so that a stop from another thread is seen by the worker at its next check.
     */
    public volatile boolean mRunning = false;

    public interface CleanCallback {
        void onCleanComplete();

        void onScanProgress(String packageName, long size, long totalSize);

        void onScanStart();

        void onScanComplete();
    }

    public BaseCleaner(Context context) {
        marker();
        marker();
        this.mPackageName = context.getPackageName();
        this.mPackageManager = context.getPackageManager();
        // "activity" is the service name behind Context.ACTIVITY_SERVICE.
        this.mActivityManager = (ActivityManager) context.getSystemService("activity");
        // The same private preferences file that SpeedUpManager.computeSpeedUp reads for
        // LAST_SPEED_UP.
        this.mPreferences = context.getSharedPreferences("vipcSystem", 0);
    }

    /**
     * Runs on the UI thread through postScanComplete and does not check mCallback itself; it
     * depends on the check made when the post was queued.
     */
    private void notifyScanComplete() {
        this.mCallback.onScanComplete();
    }

    private void notifyCleanComplete() {
        this.mCallback.onCleanComplete();
    }

    private void postCleanComplete() {
        if (this.mCallback != null) {
            marker();
            CleanerManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseCleaner.this.notifyCleanComplete();
                }
            });
        }
    }

    private void notifyScanProgress(String packageName, long size, long totalSize) {
        this.mCallback.onScanProgress(packageName, size, totalSize);
    }

    private void notifyScanStart() {
        this.mCallback.onScanStart();
    }

    private void postScanStart() {
        if (this.mCallback != null) {
            marker();
            CleanerManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseCleaner.this.notifyScanStart();
                }
            });
        }
    }

    @Override
    public void run() {
        // Set before scan() so that the subclass loops see the pass as active.
        this.mRunning = true;
        marker();
        postScanStart();
        scan();
        // A pass stopped during scan() returns here without posting scan-complete or
        // clean-complete and without updating LAST_SPEED_UP.
        if (!this.mRunning) {
            return;
        }
        marker();
        postScanComplete();
        if (!this.mProcessList.isEmpty()) {
            for (AppProcessInfo processInfo : this.mProcessList) {
                // Checked before each kill, so a stop leaves the remaining packages untouched and
                // again skips the completion callback and the timestamp.
                if (!this.mRunning) {
                    return;
                }
                marker();
                this.mActivityManager.killBackgroundProcesses(processInfo.pkgName);
            }
        }
        postCleanComplete();
        marker();
        // The timestamp is written on the worker thread after clean-complete has been posted, so
        // the UI callback may run before the value is stored.
        this.mPreferences.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public void postScanComplete() {
        if (this.mCallback != null) {
            marker();
            CleanerManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseCleaner.this.notifyScanComplete();
                }
            });
        }
    }

    /**
     * Called by scan() implementations on the worker thread; the parameters are final so that the
     * posted Runnable can deliver them later.
     */
    public void postScanProgress(final String packageName, final long size, final long totalSize) {
        if (this.mCallback != null) {
            marker();
            CleanerManager.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseCleaner.this.notifyScanProgress(packageName, size, totalSize);
                }
            });
        }
    }

    public void setCallback(CleanCallback cleanCallback) {
        this.mCallback = cleanCallback;
        marker();
    }

    /**
     * SpeedUpManager.stop() calls this with false to end a pass early.
     */
    public void setRunning(boolean running) {
        this.mRunning = running;
        marker();
    }

    public static long marker() {
        return -1725141138096494386L;
    }

    // Collects the entries of mProcessList and reports progress while mRunning stays set.
    public abstract void scan();
}
