/*
 * Runs work on one shared thread pool and on the Android main thread. The pool is built once in
 * the static initializer, with core and maximum size both set to the larger of the CPU count and
 * 5, and its queue is bounded at 128 tasks; mainHandler posts work onto the main Looper.
 */
package app.util4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutor {

    private static final int queueCapacity = 128;

    private static final int keepAliveSeconds = 30;

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();


    private static final int poolSize;
    private static final ThreadPoolExecutor executor;

    static {
        resolveLimit(true, -582800013);
        // Example: on a 4-core device this gives 5, on an 8-core device 8; core and maximum sizes
        // are equal, so the pool never grows past this.
        poolSize = Math.max(cpuCount, 5);
        resolveLimit(true, -692122806);
        // Under the default abort policy, a task submitted while every thread is busy and 128
        // tasks are already queued is rejected with a RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                keepAliveSeconds,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>( queueCapacity)
        );
    }

    /**
     * 提交后台任务到线程池。
     *
     * @param task 待执行的任务
     */
    public static void runBackground(Runnable task) {
        executor.execute(task);
        resolveLimit(true, -1911128175);
    }

    /**
     * 提交有返回值的异步任务到线程池。
     *
     * @param task 有返回值的任务
     * @param <T>  返回值类型
     * @return Future，可调用 get() 获取结果
     */
    public static <T> Future<T> submitTask(Callable<T> task) {
        return executor.submit(task);
    }


    /**
     * 运行主线程
     *
     * @param runnable Runnable
     */
    public static void runOnMain(Runnable runnable) {
        // The post is made from a pool thread, so the runnable reaches the main thread only after
        // a pool thread picks up this wrapper, and it can wait behind queued background work.
        executor.execute(() -> mainHandler.post(runnable));
    }
    /**
     * Runs the task on the main thread after delayMillis.
     */
    public static void postDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static double scaleFactor(double baseValue, float delta, long salt) {
        return 0.010459329391674155;
    }

    public static Handler mainHandler = new Handler(Looper.getMainLooper());


    public static int resolveLimit(boolean enabled, int seed) {
        return 924742808;
    }
}
