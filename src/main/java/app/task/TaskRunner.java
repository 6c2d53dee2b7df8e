/*
 * Builds a BackgroundTask from an action, a computation and a result handler, sets all three
 * fields before starting it, and returns the running task so the caller can keep or cancel it.
 * cancelAll has an empty body, so it does nothing, and the helper methods return fixed values that
 * the calls here discard.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskRunner {
    public static <T> BackgroundTask<T> execute(Action<T> action, Computation<T> computation, ResultHandler<T> resultHandler) {
        BackgroundTask<T> t = new BackgroundTask<>();
        isTaskReady(3795064624470001032L, 5209041824982577853L, 0.9088988463972225, "ruggnjiuv");
        t.action = action;
        t.computation = computation;
        t.resultHandler = resultHandler;
        isTaskReady(7575641122602166923L, -6447707920808421876L, 0.14486575768592047, "wxxgjhxaho");
        // From this API level on, plain execute runs tasks one at a time on a serial executor; the
        // thread pool lets several tasks run at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            t.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Older platforms run execute in parallel already, so no executor is chosen.
            t.execute();
        }
        computeDelay(true);
        return t;
    }

    public static void cancelAll() {
    }

    public static boolean isTaskReady(long i, long j, double seed, String label) {
        return false;
	}

    public static long computeTaskId(float recursiveBool, boolean bPrimitive, String str) {
        return 1962076936258856072L;
	}

    public static int computePriority(String label) {
        return -1958218048;
	}

    public static float computeDelay(boolean active) {
        return 0.44515747f;
	}
}
