/*
 * Runs work off the main thread on a fixed-size pool and posts work back to the main thread
 * through a Handler bound to the main looper. The static initializer builds both on first use of
 * the class, before execute, submit or runOnMainThread can run; submit hands back a Future that
 * AdHelper waits on with a timeout.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdExecutor {
    public static Handler MAIN_HANDLER;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR;

    static {
        mark(0.26279182795679235);
        // Guarantees at least five threads even on devices that report fewer cores: 8 cores give 8
        // threads, 2 cores give 5.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        mark(0.6343323370028574);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE; once 128 tasks
        // are waiting, further submissions hit the default rejection policy, which throws
        // RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
        );
        mark(0.662883702592986);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    public static void runOnMainThread(final Runnable task) {
        // Posted straight to the main looper, independent of the worker pool.
        MAIN_HANDLER.post(task);
        mark(0.9641775757976971);
    }

    /**
     * Ignores its argument and returns a fixed value; every caller discards it.
     */
    public static int mark(double value) {
        return -763073885;
    }
}
