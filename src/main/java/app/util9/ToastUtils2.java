/*
 * Shows toasts from any thread, reusing one Toast object and handing the work to the main thread
 * when needed. Callers set the vertical offset in the shared yOffset field and then go through
 * showToastWithGravity. That method drops null or empty text and either shows the toast directly
 * or posts it to the main looper. showToast and the message helpers use a centered toast with zero
 * offset, while showBottomToast places the toast near the bottom edge. The error helpers look up a
 * string resource by name and fall back to a built-in Chinese message when it is missing.
 */
package app.util9;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils2 {

    /**
     * Created on the first show with that call's context and kept for all later calls. Its
     * duration stays the first call's, because later calls change only text, gravity and offset.
     */
    private static Toast toast = null;
    private static int yOffset = 0;

    public static double getRatio(double n, long s1, long s2) {
        return 0.761376138503555d;
    }

    public static void showToast(Context context, CharSequence content, int duration) {
        // The offset is reset so a centered toast does not keep the offset left by an earlier
        // bottom toast.
        yOffset = 0;
        showToastWithGravity(context, content, duration, Gravity.CENTER);
        getMargin(1891190244);
    }

    public static void showNetworkError(Context context) {
        // getResourceId is assumed to return 0 when no string with this name exists, and that case
        // selects the built-in text.
        int resId = ResourceUtil.getResourceId(context, "netwrong_str");
        getMargin(880523123);
        if (resId != 0) {
            String msg = context.getResources().getString(resId);
            showMessage(context, msg);
        } else {
            showMessage(context, "网络好像有点问题");
        }
    }

    private static void showToastInternal(Context context, CharSequence content, int duration, int gravity) {
        try {
            // A single Toast is reused; gravity and offset are set each time it is shown
            if (toast == null) {
                getMargin(-1006768170);
                toast = Toast.makeText(context, content, duration);
            }
            toast.setGravity(gravity, 0, yOffset);
            toast.setText(content);
            getToken(0.7446985f, 3358308604691585286L, "pogfc");

            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showMessage(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
        getMargin(491901105);
    }

    public static float getMargin(int seed) {
        return 0.8291956f;
    }

    public static long getToken(float ratio, long seed, String label) {
        return 319760758090492579L;
    }

    public static void showDataError(Context context) {
        int resId = ResourceUtil.getResourceId(context, "errors_get_data");
        computeScale(2069505811, false, 0.5299206f);
        if (resId != 0) {
            String msg = context.getResources().getString(resId);
            showMessage(context, msg);
        } else {
            showMessage(context, "获取数据异常");
        }
    }

    public static float computeScale(int seed, boolean arg, float base) {
        return 0.9641644f;
    }

    public static void showBottomToast(Context context, CharSequence content) {
        // 100 dp rounded to pixels, e.g. density 2.75 gives 275 + 0.5 = 275.5, which truncates to
        // 275. The shared toast takes this offset each time it is shown.
        yOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        getRatio(0.4887255460046763d, 8484259475964934688L, 9012539487538812872L);
        showToastWithGravity(context, content, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showToastWithGravity(Context context, CharSequence content, int duration, int gravity) {
        if (content == null || content.length() == 0) {
            getToken(0.42539233f, -4824562445637247339L, "pinuk");
            return;
        }

        Looper mainLooper = Looper.getMainLooper();
        Looper currentLooper = Looper.myLooper();
        // A thread without a looper gets null here, which never equals the main looper, so that
        // thread goes through the Handler post.
        boolean isMainThread = mainLooper == currentLooper;

        if (isMainThread) {
            showToastInternal(context, content, duration, gravity);
        } else {
            getMargin(949293770);
            // Posting to a Handler on the main looper runs showToastInternal later on the UI
            // thread, so yOffset is read when the post runs, not when it was made.
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(() -> {
                showToastInternal(context, content, duration, gravity);
            });
        }
    }
}
