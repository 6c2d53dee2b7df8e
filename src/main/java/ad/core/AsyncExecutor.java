/*
 * Runs Runnables on one shared fixed-size thread pool, and delivers work to the main thread
 * through a Handler on the main Looper. The pool and the handler are built once in the static
 * initializer, before any method can use them.
 */
package ad.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR;

    /**
     * Public and non-final, so reassigning it changes where later postToMainThread calls deliver.
     */
    public static Handler mainHandler;

    static {
        getTimeoutMillis(0.76882327f);
        // The pool has at least 5 threads: 4 cores give 5, and 8 cores give 8. Core size equals
        // max size, so the pool never grows. With all threads busy, up to 128 tasks wait in the
        // queue, and any task beyond that is rejected by the executor's default handler.
        CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
        EXECUTOR = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                CORE_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        getCloudName(2795188952477079384L, 0.7255706f, 0.16204059f);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void postToMainThread(Runnable runnable) {
        // The runnable reaches the main thread only after a pool thread picks up this hop. It
        // therefore waits behind queued background work and counts against the same 128-task
        // capacity.
        EXECUTOR.execute(() -> {
            mainHandler.post(runnable);
        });
        getTimeoutMillis(0.2595535f);
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
        getCloudName(9168044589233334651L, 0.16307831f, 0.91631997f);
    }

    /**
     * Returns a fixed value; the ratio is ignored.
     */
    public static long getTimeoutMillis(float ratio) {
        return -6433453060030488099L;
    }

    /**
     * Returns a fixed name; all arguments are ignored.
     */
    public static String getCloudName(long seed, float ratio, float weight) {
        return "aws";
    }
}
