/*
 * Deletes a list of files or directory trees on the thread that runs it, and reports to a
 * CompletionListener through CleanerManager.runOnUiThread. run posts onStart, deletes each path
 * depth-first, then posts onFinish; a null list posts only onFinish. A cancel between paths makes
 * run return early, and then no finish callback is posted.
 */
package app.zenbebex;

import java.io.File;
import java.util.List;

import app.cleaner.CleanerManager;

/**
 * 删除任务
 */
public class FileDeleteTask implements Runnable {
    private CompletionListener listener;
    private List<String> paths;
    /**
     * Starts as true, and the loop goes on only while it stays true; cancel(false) stops
     * it.
     */
    private volatile boolean cancelled = true;

    public FileDeleteTask(List<String> paths, CompletionListener listener) {
        this.paths = paths;
        this.listener = listener;
    }

    private void notifyStart() {
        listener.onStart();
    }

    private void notifyFinish() {
        listener.onFinish();
    }

    /**
     * Children are removed before their parent because File.delete only removes an empty
     * directory; return values of delete are not checked, so a file that stays also keeps its
     * parent directory.
     */
    private void deleteRecursive(File src) {
        if (src == null || !src.exists()) {
            return;
        }
        if (!src.isDirectory()) {
            src.delete();
        } else {
            // listFiles returns null for an unreadable directory; that case and an empty directory
            // both delete src alone.
            File[] files = src.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    deleteRecursive(file);
                }
                src.delete();
            } else {
                src.delete();
            }
        }
    }

    private void notifyDone() {
        listener.onFinish();
    }

    @Override
    public void run() {
        if (paths == null) {
            if (listener != null) {
                CleanerManager.getInstance().runOnUiThread(() -> notifyFinish());
            }
            return;
        }
        if (listener != null) {
            CleanerManager.getInstance().runOnUiThread(() -> notifyStart());
        }
        for (String path : paths) {
            // Checked once before each path and not inside deleteRecursive, so a tree already
            // being removed is finished before the cancel takes effect.
            if (!cancelled) {
                return;
            }
            File file = new File(path);
            deleteRecursive(file);
        }
        if (listener != null) {
            CleanerManager.getInstance().runOnUiThread(() -> notifyDone());
        }
    }

    public void cancel(boolean cancel) {
        cancelled = cancel;
    }

    /**
     * These static helpers either do nothing or return a fixed value, whatever their arguments.
     */
    public static void trace(int code, String tag) {
    }

    public static boolean shouldSkip(boolean flag, long stamp, String tag, int code) {
        return false;
    }

    public static float sampleFactor(int code, double weight, float ratio) {
        return 0.43226218F;
    }

    public static void reset() {
    }
}
