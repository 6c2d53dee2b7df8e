package app.bar;

import android.app.Activity;

import app.velmetro.VelmeTro;
import app.util5.ScreenUtils2;

/**
 * Implements VelmeTro by passing both checks to ScreenUtils2's navigation-bar helper (an ActivityChecker). The static helpers
 * return fixed values whatever their arguments.
 */
public class ActivityBarHelper implements VelmeTro {

    @Override
    public int getScreenSize(Activity activity) {
        return ScreenUtils2.queryNavBarHeight(activity);
    }

    @Override
    public boolean isFullScreen(Activity activity) {
        return ScreenUtils2.hasNavigationBar(activity);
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
