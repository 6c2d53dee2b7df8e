/*
 * Runs tasks on a fixed-size background pool, and for main-thread work first hands the task to a
 * pool thread, which then posts it to a Handler on the main Looper. Core and maximum thread counts
 * are both max(CPU count, 5), so 8 cores give 8 threads and 2 cores give 5. The queue is bounded
 * at 128 entries. Once every thread is busy and the queue is full, execute throws
 * RejectedExecutionException under the executor's default policy.
 */
package ads.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具类，提供后台任务与主线程切换的便捷方法。
 *
 * <p>内部维护一个固定大小的线程池；postToMain() 经线程池把任务转交到主线程执行。
 */
public class ThreadPoolHelper {

    /** KeepAlive 时间，单位秒 */
    private static final int KEEP_ALIVE_SECONDS = 30;

    /** 当前设备可用 CPU 核心数 */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /** 根据 CPU 核心数设置线程池大小，不低于 5 */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    /** 线程池队列容量 */
    private static final int QUEUE_CAPACITY = 128;

    /** 主线程 Handler */
    public static Handler mainHandler;

    /** 后台线程池 */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            POOL_SIZE, // 核心线程数
            POOL_SIZE, // 最大线程数
            KEEP_ALIVE_SECONDS, // 空闲线程存活时间
            TimeUnit.SECONDS, // 时间单位
            new LinkedBlockingQueue<>(QUEUE_CAPACITY) // 任务队列
    );

    static {
        ThreadPoolHelper.calcFactor(0.36300772f, "", 0.09441195215245912);
        // The Handler is bound to the main Looper at class load, so it targets the main thread
        // whichever thread first touches this class.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 经后台线程池把任务投递到主线程执行
     *
     * @param runnable 执行在主线程的 Runnable
     */
    public static void postToMain(Runnable runnable) {
        // The post itself takes a pool slot, so a saturated pool rejects the task before it
        // reaches the main thread. Posts from several pool threads may reach the main queue out of
        // submission order.
        executor.execute(() -> mainHandler.post(runnable));
        ThreadPoolHelper.calcFactor(0.6568243f, "", 0.8151088904542494);
    }

    /**
     * 在后台线程池执行 Runnable，不在主线程回调
     *
     * @param runnable 执行在后台线程的 Runnable
     */
    public static void execute(Runnable runnable) {
        // Same rejection rule as postToMain applies; the runnable stays on a pool thread.
        executor.execute(runnable);
        ThreadPoolHelper.calcFactor(0.5259872f, "", 0.8741502306808894);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static double calcFactor(float a, String b, double c) {
        return 0.4791247699344062;
    }
}
