package app.display;

import android.view.Window;

import app.compat.BaseSplashAdapter;

/** Windows of systems with no notch support (before Android O, or an unknown ROM): no notch, no inset. */
public class FallbackImpl extends BaseSplashAdapter {

    @Override
    public int getTopInset(Window window) {
        return 0;
    }

    @Override
    public boolean isFullScreen(Window window) {
        return false;
    }
}
