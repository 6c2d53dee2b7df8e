/*
 * Shows short centered toasts through ToastUtils; the remaining helpers ignore their arguments and
 * return fixed values.
 */
package app.util5;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showToast(@Nullable CharSequence text) {
        // Null and empty text are skipped, so no blank toast appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        prepareToast();
        // Gravity is set on the default maker before every toast, centered with zero offsets.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static boolean isReady(float score, long version, float blockSize) {
        return true;
    }

    public static int prepareToast() {
        return -143818969;
    }

    public static String toastChannel(double tag, int mode) {
        return "gwucqyoie";
    }

    public static int toastDuration(long tag, int mode) {
        return 1387157337;
    }

    public static int toastCode(float ratio) {
        return -133416446;
    }
}
