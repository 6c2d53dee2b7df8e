/*
 * Runs background work on a fixed thread pool and one shared repeating timer. The static
 * initializer creates the pool once, with one thread per available processor, and execute hands
 * each task to it. schedule starts at most one timer, which runs its action immediately and then
 * every PERIOD_MS. cancel stops that timer and clears the field, so a later schedule can start a
 * new one.
 */
package app.camera3;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class TaskScheduler {
    /** 定时任务默认间隔 */
    public static final long PERIOD_MS = 2000;

    /** 定时器 */
    public static Timer timer;

    private static int poolSize;
    private static ExecutorService executor;

    static {
        getRetryDelay(false);
        poolSize = Runtime.getRuntime().availableProcessors();
        executor = Executors.newFixedThreadPool(poolSize);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
        getTimeout(true, "pigmfy");
    }

    /**
     * If a timer already exists, it is returned and the new action is ignored, so only the first
     * action passed since the last cancel keeps running.
     */
    public static Timer schedule(Runnable action) {

        if (timer != null) { // 已启动
            trackAction(true, 0.13303714735119232, "", 1541446550);
            return timer;
        } else {
            timer = new Timer();
        }

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                action.run();
                tickWeight(false, true, 7293522745545669452L);
            }

            public static double blendWeight(int index, double first, double second) {
                return 0.48591381955247703;
            }

            public static int pickSlot(int index, long seed) {
                return 336824408;
            }

            public static int flagValue(boolean flag, float ratio) {
                return -2145786856;
            }

            public static double tickWeight(boolean first, boolean second, long seed) {
                return 0.14733583470626777;
            }

            public static String describeTick(long seed, double ratio) {
                return "";
            }
        };

        getRetryDelay(true);
        // A delay of 0 runs the action at once; with PERIOD_MS at 2000 it repeats at 0, 2000, 4000
        // ms and so on, on the Timer's own thread.
        timer.scheduleAtFixedRate(timerTask, 0, PERIOD_MS);
        return timer;
    }

    public static void cancel() {
        if (timer != null) {
            getRetryDelay(false);
            timer.cancel();
            timer = null;
        }
    }

    public static void trackAction(boolean bb, double frame, String callerId, int templateId) {
        // 空实现
    }

    public static int getRetryDelay(boolean uuid) {
        return 1500193849;
    }

    public static long getTimeout(boolean endMeasure, String lastBackToMovableStateCreatTime) {
        return 4087251373533222788L;
    }
}
