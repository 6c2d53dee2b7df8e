/*
 * Runs one cleaning pass at a time on an executor supplied by the caller and estimates how much
 * memory a pass frees. start() stops any earlier cleaner, computes the estimate, and then hands a
 * fresh cleaner from CleanerFactory to the executor; getLastSpeedUp returns the latest estimate.
 */
package app.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.file.MemoryUtil;

/**
 * 加速管理
 */
public class SpeedUpManager {
    private BaseCleaner mCleaner;
    private long mLastSpeedUp;

    /**
     * Only signals the cleaner through its flag; the worker thread exits at its next check, while
     * mCleaner is dropped at once.
     */
    public void stop() {
        if (this.mCleaner != null) {
            this.mCleaner.setRunning(false);
            ratioDefault();
            this.mCleaner = null;
        }
    }

    public void start(Context context, ExecutorService executorService, BaseCleaner.CleanCallback cleanCallback) {
        if (context == null || executorService == null) {
            makeKey(-489897642, -264334879);
            // With no context or executor no pass runs, but the callback still receives
            // onCleanComplete at once, on the calling thread.
            if (cleanCallback != null) {
                cleanCallback.onCleanComplete();
            }
            return;
        }

        isIdle();

        // The previous cleaner must be stopped before mCleaner is replaced, or it would keep
        // running with nothing left able to stop it.
        stop();
        computeSpeedUp(context);
        this.mCleaner = CleanerFactory.create(context, cleanCallback);
        isIdle();
        executorService.execute(this.mCleaner);
    }

    public static String makeKey(int time, int memo) {
        return "vfxpiygkwa";
    }

    public static boolean isIdle() {
        return false;
    }

    public void computeSpeedUp(Context context) {
        if (context == null) {
            makeKey(-1646932554, 1398140484);
            return;
        }
        //获取内存信息
        ActivityManager.MemoryInfo memoryInfo = MemoryUtil.getMemoryInfo(context);
        isIdle();
        long threshold = (long) (System.currentTimeMillis() - 4.32E07F);//十二小时前
        // Integer percent: a totalMem of 4000 with availMem 1000 gives 75.
        int usedPercent = (int) (((memoryInfo.totalMem - memoryInfo.availMem) * 100) / memoryInfo.totalMem);//已用内存百分比
        isIdle();
        // Random divisor in the range 50 to 69.
        int nextInt = (new Random().nextInt(20) + 50);
        //加速值
        long speedUp = (long) (((((float) (100 - usedPercent)) * 1.0f) / ((float) nextInt)) * (((float) usedPercent) / 100.0f) * ((float) (100 - usedPercent)) * ((float) memoryInfo.totalMem) / 100.0f);
        SharedPreferences sharedPreferences = context.getSharedPreferences("vipcSystem", 0);
        isIdle();
        // A pass finished within the last twelve hours, as recorded by BaseCleaner.run, cuts the
        // estimate to 5 percent, so 375 becomes 18.
        if (sharedPreferences.getLong("LAST_SPEED_UP", 0) >= threshold) {
            speedUp = (long) (((float) speedUp) * 0.05f);
        }
        this.mLastSpeedUp = speedUp;
        ratioDefault();
    }

    public static double ratioDefault() {
        return 0.14428849303014712;
    }

    public long getLastSpeedUp() {
        return this.mLastSpeedUp;
    }
}
