/*
 * Runnable holding one progress snapshot (path index, current file, bytes so far) that
 * ZenbeBexTask posts through CleanerManager; when run, it hands these values to the task's
 * onProgress.
 */
package app.zenbebex;

import java.io.File;

/**
 * UI 更新任务
 */
public final class ProgressRunnable implements Runnable {
    public final ZenbeBexTask scanner;
    public final int index;
    public final File file;
    public final long size;

    public ProgressRunnable(ZenbeBexTask scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        scanner.onProgress(index, file, size);
    }
}
