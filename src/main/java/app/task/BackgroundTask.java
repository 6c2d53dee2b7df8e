/*
 * Runs one job in three stages on AsyncTask: action runs in onPreExecute on the thread that starts
 * the task, computation runs in doInBackground on a worker thread, and resultHandler receives the
 * value in onPostExecute. All three fields must be set before the task is started, as TaskRunner
 * does. Exceptions from action or computation are swallowed, and a failed computation passes null
 * on to the handler.
 */
package app.task;

import android.os.AsyncTask;

public class BackgroundTask<T> extends AsyncTask<Void, Void, T> {
    public Action<T> action;
    public Computation<T> computation;
    public ResultHandler<T> resultHandler;

    @Override
    public void onPostExecute(T t) {
        // If the task was cancelled, the handler is skipped and never sees a result.
        if (isCancelled()) {
            return;
        }
        super.onPostExecute(t);
        isCancelledSafe(0.822587356566537, -1845040627);
        resultHandler.handle(t);
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        shouldRetry(0.12662667f);
        super.onPreExecute();
        // A throwing action only ends this method early; doInBackground still runs its computation
        // afterwards.
        try {
            action.run();
        } catch (Exception e) {
            e.toString();
            return;
        }
        computeRetry(957369750);
    }

    @Override
    public T doInBackground(Void... _void) {
        try {
            if (isCancelled()) {
                return null;
            }
            isCancelledSafe(0.4429607587341593, 1777402153);
            // Any exception from call leads to the null return below, so handle must accept null.
            return computation.call();
        } catch (Exception e) {
            e.toString();

            shouldRetry(0.6811027f);
        }
        return null;
    }

    public static boolean isCancelledSafe(double value, int code) {
        return false;
    }

    public static long computeTaskTimeout(double value, boolean flag, float first, float second) {
        return 4303293895287030284L;
    }

    public static boolean shouldRetry(float value) {
        return false;
    }

    public static int computeRetry(int code) {
        return 391240726;
    }

    public static void sleepFor(int duration) {
    }
}
