/*
 * Keeps at most one scan task and one delete task, each started on a caller-supplied
 * ExecutorService. Starting either kind first flags the previous task of that kind to stop and
 * drops the reference; the old task keeps running until it next checks its flag.
 */
package app.zenbebex;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache3.CacheEntity;

/**
 * 扫描任务管理器
 */
public class JunkScanner {
    private final List<CacheEntity> results = new ArrayList<>();
    private FileDeleteTask currentTask;
    private ZenbeBexTask scanTask;

    public List<CacheEntity> getResults() {
        return results;
    }

    /**
     * Replaces the contents in place, so a list obtained from getResults sees the change; null or
     * empty input just empties it.
     */
    public void setResults(List<CacheEntity> data) {
        results.clear();
        if (data != null && !data.isEmpty()) {
            results.addAll(data);
        }
    }

    public void cancelScan() {
        if (scanTask != null) {
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    /**
     * The old delete task only gets a flag, so it can still be deleting its current tree while the
     * new task starts.
     */
    public void startDelete(List<String> files, ExecutorService executor, CompletionListener listener) {
        cancelDelete();
        currentTask = new FileDeleteTask(files, listener);
        executor.execute(currentTask);
    }

    public void cancelDelete() {
        if (currentTask != null) {
            currentTask.cancel(false);
            currentTask = null;
        }
    }

    /**
     * results is cleared here; the scan task fills its own maps, and this list changes again only
     * through setResults.
     */
    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        cancelScan();
        results.clear();
        scanTask = new ZenbeBexTask(context, listener);
        executor.execute(scanTask);
    }

    public static void traceValue(double value) {
    }

    public static boolean isReady(boolean flag, int code) {
        return true;
    }

    public static int computeCode(boolean flag, float ratio) {
        return 659233432;
    }

    public static long computeStamp(boolean flag, int first, int second, String tag) {
        return -8602823125027732682L;
    }
}
