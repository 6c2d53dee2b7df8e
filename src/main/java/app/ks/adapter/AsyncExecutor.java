/*
 * Runs background work on one shared fixed-size thread pool and posts work to the Android main
 * thread. The pool and the main-thread handler are both created in the static initializer, so the
 * first use of the class sets them up.
 */
package app.ks.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Uses at least 5 threads and more on devices with more cores. For example, 8 cores gives 8
     * threads and 4 cores gives 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final ThreadPoolExecutor EXECUTOR;
    public static Handler mainHandler;

    static {
        computeThreads(0.779320607828438);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Once the
        // 128-slot queue is full, the default rejection policy makes execute throw.
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
        );
        warmUp(0.53397405F);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void postToMain(Runnable runnable) {
        // The runnable passes through a pool thread before it reaches the main looper, so it waits
        // behind queued pool work.
        EXECUTOR.execute(() -> mainHandler.post(runnable));
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
        computeLoad(0.66449F, -1169482601, 1133325367);
    }

    public static double computeTimeout(boolean isDebug, double async) { return 0.7722849706739834;
    }

    public static double computeLoad(float isAsync, int currProgress, int oInProgress) { return 0.9989190153923023;
    }

    public static int computeThreads(double async) { return 2118653247;
    }

    public static long computeDuration(double startTime, double endTime) {
        return -8445095961607725092L;
    }

    public static void warmUp(float maxThreadMultiplier) {}
}
