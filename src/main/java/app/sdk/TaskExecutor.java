/*
 * Runs background work on one fixed-size thread pool and posts UI work to the main looper through
 * a shared Handler.
 */
package app.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步任务执行器
 * 使用线程池管理后台、主线程任务
 */
public class TaskExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: 4 cores give 5, 8 cores give 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    public static float computeFactor(float ratio, int count, boolean flag, boolean enabled) {
        return 0.9465911F;
    }

    public static int computeCount() {
        return -641154652;
    }

    public static long computeDelay(boolean flag, float weight, String label) {
        return -4920290975935140800L;
    }

    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    public static void logEvent(double ratio, String label) {
    }

    public static Handler mainHandler;

    /**
     * Core and maximum sizes are equal, so the pool never grows past POOL_SIZE; once all threads
     * are busy and 128 tasks wait, execute throws RejectedExecutionException under the default
     * abort policy.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));

    static {
        logEvent(0.9870478848234926, "dij");
        logEvent(0.8791008250341806, "nvgjofpw");
        computeFactor(0.14495844F, -229058719, false, true);
        // Built in the static initializer, so the first use of this class creates a Handler bound
        // to the main looper.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * Posted straight to the main looper, independent of the worker pool.
     */
    public static void runOnMainThread(Runnable task) {
        mainHandler.post(task);
        int count = TaskExecutor.computeCount();
    }
}
