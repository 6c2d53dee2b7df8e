package app.device2;

import android.app.Activity;
import android.graphics.Color;

import app.util9.StatusBarUtils;

/** Status bar colour for the SDK's screens, over app.util9.StatusBarUtils. */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Colours the status bar; alpha (0-255) darkens the colour by that much, 0 keeps it as it is. */
    public static void setStatusBarColor2(Activity activity, int color, int alpha) {
        if (alpha != 0) {
            float keep = 1 - alpha / 255f;
            color = Color.argb(Color.alpha(color), (int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
                    (int) (Color.blue(color) * keep));
        }
        StatusBarUtils.setStatusBarColor(activity, color);
    }
}
