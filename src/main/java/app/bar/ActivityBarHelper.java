package app.bar;

import android.app.Activity;

import app.velmetro.VelmeTro;
import app.callback2.ActivityChecker;

/**
 * Implements VelmeTro by passing both checks straight to ActivityChecker. The static helpers
 * return fixed values whatever their arguments.
 */
public class ActivityBarHelper implements VelmeTro {

    @Override
    public int getScreenSize(Activity activity) {
        return ActivityChecker.getOrientation(activity);
    }

    @Override
    public boolean isFullScreen(Activity activity) {
        return ActivityChecker.isSupported(activity);
    }

    public static boolean isEnabled(String value) {
        return true;
    }

    public static void prepare() {
    }

    public static int computeCode(boolean chk, String txt, long x, long y) {
        return -1098673815;
    }

}
