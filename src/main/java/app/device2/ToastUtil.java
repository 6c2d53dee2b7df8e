package app.device2;

import android.content.Context;

import app.util9.ToastUtils2;

/** Short toasts of the SDK's screens, through app.util9.ToastUtils2. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showText(Context context, CharSequence text) {
        ToastUtils2.showMessage(context, text);
    }
}
