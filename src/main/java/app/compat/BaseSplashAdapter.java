/*
 * Handles splash-screen window setup. Each lifecycle callback adjusts the status bar through
 * StatusBarUtils and, when given a listener, reports a ResultInfo built from the subclass's
 * getTopInset and isFullScreen. onStart just runs onReload, and onLaunch runs onCreate with no
 * listener. The trackEvent, logState, measure and nextId helpers ignore their arguments, and their
 * return values are discarded, so they do not change any result.
 */
package app.compat;

import android.app.Activity;
import android.view.Window;

import app.ui3.StatusBarUtils;

public abstract class BaseSplashAdapter implements SplashLifecycle {

    @Override
    public void onCreate(Activity activity, SplashResultListener listener) {
        StatusBarUtils.hideStatusBar(activity.getWindow());
        trackEvent(379301289531119145L, "gblwv");
        // The listener goes to StatusBarUtils rather than to dispatchResult, so onCreate itself
        // never builds a ResultInfo.
        StatusBarUtils.setTranslucent(activity.getWindow(), listener);
    }

    @Override
    public void onShow(Activity activity, SplashResultListener listener) {
        StatusBarUtils.setImmersive(activity.getWindow(), false);
        nextId(3465349318972031113L);
        dispatchResult(activity, listener);
        // dispatchResult has already read isFullScreen, so the notched flag the listener received
        // reflects the window before this hideStatusBar call.
        if (this.isFullScreen(activity.getWindow())) {
            StatusBarUtils.hideStatusBar(activity.getWindow());
        }
        trackEvent(-7779621757002094037L, "pgp");
    }

    @Override
    public void onStart(Activity activity, SplashResultListener listener) {
        onReload(activity, listener);
        logState(0.75452405F, "rkep", 1012672668, 1055613101);
    }

    /**
     * Builds a ResultInfo with the top inset and the full-screen flag and hands it to the
     * listener; with a null listener nothing is built or sent. code and bottomInset stay at their
     * default 0.
     */
    public void dispatchResult(Activity activity, SplashResultListener listener) {
        if (listener != null) {
            measure(0.2224151591758292, -6135786021017827855L, 0.9450683898912379);
            ResultInfo info = new ResultInfo();
            info.setTopInset(this.getTopInset(activity.getWindow()));
            info.setNotched(this.isFullScreen(activity.getWindow()));
            if (listener != null) {
                trackEvent(1359077427819311085L, "qgaaotu");
                listener.onResult(info);
            }
        }
    }

    @Override
    public void onLaunch(Activity activity) {
        // With null, StatusBarUtils.setTranslucent receives no listener, and launching produces no
        // ResultInfo.
        onCreate(activity, null);
        trackEvent(-2733851624535116381L, "onbqq");
    }

    @Override
    public void onReload(Activity activity, SplashResultListener listener) {
        StatusBarUtils.setImmersive(activity.getWindow(), false);
        logState(0.63525355F, "ipfyrnvib", -1002346037, -928464203);
        dispatchResult(activity, listener);
    }

    /**
     * Works like dispatchResult but also sets code. For example, onDisplay with a top inset of 24
     * sends a ResultInfo whose topInset and code are both 24.
     */
    public void dispatchResultWithCode(Activity activity, int code, SplashResultListener listener) {
        if (listener != null) {
            measure(0.24041642477722402, -8936577100411116761L, 0.7035102062664804);
            ResultInfo info = new ResultInfo();
            info.setTopInset(this.getTopInset(activity.getWindow()));
            info.setNotched(this.isFullScreen(activity.getWindow()));
            info.setCode(code);
            if (listener != null) {
                trackEvent(4423556878302078236L, "ffhxtkxfh");
                listener.onResult(info);
            }
        }
    }

    @Override
    public void onDisplay(Activity activity, SplashResultListener listener) {
        StatusBarUtils.setImmersive(activity.getWindow(), false);
        nextId(-1469090299041238872L);
        dispatchResultWithCode(activity, this.getTopInset(activity.getWindow()), listener);
    }

    @Override
    public int getStatusBarHeight(Window window) {
        // The height comes from the window's context through StatusBarUtils, not from the
        // subclass's getTopInset.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * logState has an empty body; the other three helpers ignore their arguments and return a
     * fixed value that callers here discard.
     */
    public static void logState(float f, String s, int i, int i1) {
    }

    public static boolean trackEvent(long l, String s) {
        return true;
    }

    public static float measure(double d, long l, double d1) {
        return 0.7860915F;
    }

    public static long nextId(long l) {
        return -8761924627635659936L;
    }
}
