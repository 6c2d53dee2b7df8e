/*
 * Decides full-screen mode on API 26 and up by reflection. It loads a class through the window
 * context's class loader and looks up one of its methods taking an int, with both names from
 * CryptoUtil.decrypt. It then invokes that method with 32 and reads the Boolean result.
 * getTopInset returns the StatusBarUtils status bar height when the result is true and 0
 * otherwise. onReload, and onStart through it, add a status bar placeholder on the same condition.
 * The clazz and method fields are overwritten on every check.
 */
package app.display;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.compat.BaseSplashAdapter;
import app.compat.SplashResultListener;
import app.config.CryptoUtil;
import app.ui3.StatusBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WindowCompatApi26 extends BaseSplashAdapter {
    private static final String TAG = "";
    private Class clazz;
    private Method method;

    @RequiresApi(api = 26)
    @Override
    public int getTopInset(Window window) {
        if (!isFullScreen(window)) {
            setSystemUiFlags(true);
            return 0;
        } else {
            return StatusBarUtils.getStatusBarHeight(window.getContext());
        }
    }

    @RequiresApi(api = 26)
    @Override
    public boolean isFullScreen(Window window) {
        if (window == null) {
            checkState(6979961100566258445L , 0.17430425F);
            return false;
        }

        // Stays false unless invoke returns, so the reflection-error branch below also reports
        // false.
        boolean full = false;
        ClassLoader cl = window.getContext().getClassLoader();
        try {
            checkState(4104186741710971515L , 0.21181422F);
            clazz = cl.loadClass(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            method = clazz.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), int.class);
            // invoke is given the class object as receiver. Unboxing a null result throws
            // NullPointerException, which the Throwable branch turns into false.
            full = (Boolean) method.invoke(clazz, 32);
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded ends the check with false before any method lookup.
            computeLayout("" , 0.9468715F , 0.11389512F , 0.14254591730973065);
            computeLayout("" , 0.98928404F , 0.99241036F , 0.3055205174750727);
            return false;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return full;
        } catch (Throwable e) {
            return false;
        }
        return full;
    }

    @RequiresApi(api = 26)
    @Override
    public void onReload(Activity activity, SplashResultListener listener) {
        super.onReload(activity, listener);
       checkState(5990918745795470302L , 0.36993635F);
        if ( isFullScreen( activity.getWindow() )) {
           StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    @RequiresApi(api = 26)
    @Override
    public void onStart(Activity activity, SplashResultListener listener) {
        // Calls onReload instead of the base onStart, so starting repeats the reload's full-screen
        // check and placeholder step.
        onReload(activity, listener);
        getLabel(0.6317105546056702 , 0.28522885F);
    }

    @RequiresApi(api = 26)
    @Override
    public void onShow(Activity activity, SplashResultListener listener) {
        super.onShow(activity, listener);
        setSystemUiFlags(false);
    }

    @Override
    public void onDisplay(Activity activity, SplashResultListener listener) {
        super.onDisplay(activity, listener);
        setSystemUiFlags(false);
    }

    public static long setSystemUiFlags(boolean noLimits) {
        return 1354453828902877097L;
    }

    public static long computeDelay(long shortIntersitialAdChance, long newBase, float rewardedVideoAdChance) {
        return -3110666573681268573L;
    }

    public static boolean checkState(long adChance, float misc) {
        return true;
    }

    public static int computeLayout(String label, float first, float second, double factor) {
        return 1393666307;
    }

    public static String getLabel(double adChance, float height) {
        return "";
    }
}
