package app.display;

import android.view.Window;

import java.lang.reflect.Method;

import app.compat.BaseSplashAdapter;

/** Notch of Huawei ROMs on Android O, through the ROM's own notch API (HwNotchSizeUtil). */
public class LegacyImpl extends BaseSplashAdapter {

    private static Object callNotchApi(Window window, String method) {
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method call = util.getMethod(method);
            return call.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getTopInset(Window window) {
        if (!isFullScreen(window)) {
            return 0;
        }
        Object size = callNotchApi(window, "getNotchSize");
        return size instanceof int[] && ((int[]) size).length > 1 ? ((int[]) size)[1] : 0;
    }

    @Override
    public boolean isFullScreen(Window window) {
        return window != null && Boolean.TRUE.equals(callNotchApi(window, "hasNotchInScreen"));
    }
}
