package app.display;

import android.view.Window;

import app.compat.BaseSplashAdapter;
import app.log.AdLoader;
import app.ui3.StatusBarUtils;

/** Notch of Xiaomi ROMs on Android O: the ROM's ro.miui.notch property; the notch is as tall as the status bar. */
public class LegacyHolder extends BaseSplashAdapter {

    @Override
    public int getTopInset(Window window) {
        return isFullScreen(window) ? StatusBarUtils.getStatusBarHeight(window.getContext()) : 0;
    }

    @Override
    public boolean isFullScreen(Window window) {
        return window != null && "1".equals(AdLoader.getSystemProperty("ro.miui.notch", "0"));
    }
}
