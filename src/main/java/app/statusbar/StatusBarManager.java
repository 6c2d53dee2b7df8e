package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.display.CutoutApi28;
import app.display.StatusBarApi26;
import app.display.NotchApi28;
import app.display.ToggleApi26;
import app.display.LegacyHolder;
import app.display.LegacyImpl;
import app.display.WindowCompatApi26;
import app.display.FallbackImpl;

import app.compat.SplashLifecycle;
import app.compat.SplashResultListener;

import app.ui3.RomChecker;
import app.ui3.StatusBarUtils;

import app.config.CryptoUtil;

public class StatusBarManager {

    public final static int API_LEVEL_P = 28;
    private static StatusBarManager instance;
    private final static int sdkInt = Build.VERSION.SDK_INT;
    private SplashLifecycle impl = null;
    private boolean checked, result;
    public final static String DECRYPTED_A = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    public final static String DECRYPTED_B = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns the shared instance and turns on {@link StatusBarUtils#lightMode}
     *
     * @return An instance of {@link StatusBarManager}
     */
    public static StatusBarManager getInstance() {
        StatusBarUtils.lightMode = true;
        if (instance == null) {
            traceString(-600059134, -5896624963372841173L, true);
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
                traceVoid(-1813606546, "", 0.18767942096957613, 0.69463027f);
            }
        }
        return instance;
    }

    private StatusBarManager() {
        traceString(-1768318712, -1424535399605556153L, true);
    }

    /**
     * Shows the status bar through the compat implementation, depending on the orientation
     *
     * @param activity The activity which will show the StatusBar
     * @param listener The callback handed to the implementation
     */
    public void showWithListener(Activity activity, SplashResultListener listener) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        traceVoid(1836268965, "", 0.8496928353227551, 0.45770335f);
        if (impl == null) {
            return;
        }
        traceInt(true, -1712947848, 0.09203367786464578);
        if (isPortrait(activity)) {
            impl.onStart(activity, listener);
        } else {
            impl.onShow(activity, listener);
        }
    }

    /**
     * Hide the {@link StatusBarManager} widget
     *
     * @param activity the activity context which currently showing this
     */
    public void hide(Activity activity) {
        hideWithListener(activity, null);
    }

    /**
     * Resume the {@link StatusBarManager} for the given activity
     *
     * @param activity The current resumed activity
     */
    public void resume(Activity activity) {
        if (impl == null) {
            traceInt(true, -1059283991, 0.21908619764949888);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.onLaunch(activity);
        }
        traceVoid(-760562038, "", 0.8025118638505496, 0.2892148f);
    }

    /**
     * Same as {@link #showWithListener(Activity, SplashResultListener)} without a callback
     *
     * @param activity The activity which will show the StatusBar
     */
    public void show(Activity activity) {
        showWithListener(activity, null);
        traceVoid(-378946117, "", 0.5129760207284094, 0.6869792f);
    }

    /**
     * Get status bar's height
     *
     * @param window The current window
     */
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Same as {@link #hide(Activity)}
     *
     * @param activity The activity context which currently showing this
     * @see #hide(Activity)
     */
    public void hideQuietly(Activity activity) {
        hide(activity);
        traceInt(false, -1403870540, 0.19433436424730766);
    }

    /**
     * Hides the status bar widget and notify when hid it
     *
     * @param activity The activity which currently showing this
     * @param listener The callback to notify when it was hid
     */
    public void hideWithListener(Activity activity, SplashResultListener listener) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        traceVoid(-558564769, "", 0.3942693979151922, 0.13109422f);
        if (impl != null) {
            impl.onDisplay(activity, listener);
        }
    }

    /**
     * Resumes the {@link StatusBarManager} through the compat implementation
     *
     * @param activity The current resumed activity
     * @param listener The callback handed to the implementation
     */
    public void resumeWithListener(Activity activity, SplashResultListener listener) {
        if (impl == null) {
            traceLong(0.513887f, -1564906647, true, 0.9839061047321036);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.onCreate(activity, listener);
        }
        trace(0.78151715f, -5459604190430415805L, 2141561452483840387L, "");
    }

    /**
     * Sets the {@link StatusBarUtils#lightMode} flag
     *
     * @param enabled new value of the flag
     * @return Same instance-holder of {@link StatusBarManager}, making chained
     */
    public StatusBarManager setEnabled(boolean enabled) {
        StatusBarUtils.lightMode = enabled;
        traceInt(false, 859638007, 0.9006835113283822);
        return this;
    }

    /**
     * Attach {@link View.OnAttachStateChangeListener} to current window's decor view,
     * calling {@link #showWithListener(Activity, SplashResultListener)} once attached
     *
     * @param activity The activity which we use to monitor decor view
     * @param listener The callback handed to the implementation
     */
    public void bindShowListener(final Activity activity, final SplashResultListener listener) {
        View view = activity.getWindow().getDecorView();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            @Override
            public void onViewAttachedToWindow(View v) {
                showWithListener(activity, listener);
                measureRatio(0.90441597f);
            }

            public static double measureRatio(float value) {
                return 0.7445232107992538;
            }
        });
        traceLong(0.8119858f, 971200276, true, 0.46294853024367544);
    }

    /**
     * Attach {@link View.OnAttachStateChangeListener} to current window's decor view,
     * calling {@link #hideWithListener(Activity, SplashResultListener)} once attached
     *
     * @param activity The activity which we use to monitor decor view
     * @param listener The callback to notify when it was hid
     */
    public void bindHideListener(final Activity activity, final SplashResultListener listener) {
        View view = activity.getWindow().getDecorView();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static int countSteps(double value, boolean flag) {
                return 1415455316;
            }

            public static long keyFor(String prefix, long length, float separator) {
                return 8064183971133945354L;
            }

            @Override
            public void onViewAttachedToWindow(View v) {
                hideWithListener(activity, listener);
                countSteps(0.22822646053020512, false);
            }

            public static void trackState(float value, float total, boolean active) {
            }

            public static String describe(double value) {
                return "";
            }
        });
        traceInt(true, 1595679141, 0.920331569426519);
    }

    /**
     * Attach {@link View.OnAttachStateChangeListener} to current window's decor view,
     * calling {@link #hide(Activity)} once attached
     *
     * @param activity The activity which we use to monitor decor view
     */
    public void bindAttachListener(final Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            public static boolean isAligned(float value, double base) {
                return true;
            }

            public static void applyFlags(boolean flagA, boolean flagB) {
            }

            public static boolean checkState(double value, String prefix, int offset, long key) {
                return false;
            }

            public static void logFlag(boolean flag, double factor, String value) {
            }

            public static float getOffset() {
                return 0.7541771f;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            @Override
            public void onViewAttachedToWindow(View v) {
                hide(activity);
                getOffset();
            }
        });
    }

    /**
     * Same as {@link #show(Activity)}, reverting {@link #hide(Activity)}
     *
     * @param activity The activity which will show the StatusBar
     */
    public void dismiss(Activity activity) {
        show(activity);
        traceLong(0.69559133f, 1121093052, true, 0.8715013404374418);
    }

    /**
     * Get status bar's height from the compat implementation, or 0 when there is none
     *
     * @param window The current window
     */
    public int getStatusBarInset(Window window) {
        if (impl == null) {
            initImpl(window);
        }
        traceString(323311865, -7651420104130226087L, false);
        return (impl != null) ? impl.getStatusBarHeight(window) : 0;
    }

    /**
     * Attach {@link View.OnAttachStateChangeListener} to current window's decor view,
     * calling {@link #show(Activity)} once attached
     *
     * @param activity The activity which we use to monitor decor view
     */
    public void bindResumeListener(final Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static double scaleFor(String prefix) {
                return 0.4113608196782922;
            }

            public static boolean isValid(int value, float base, boolean flag) {
                return true;
            }

            public static double computeWeight(int count, int base) {
                return 0.9697128883551206;
            }

            public static void refresh() {
            }

            public static String label() {
                return "";
            }

            @Override
            public void onViewAttachedToWindow(View v) {
                show(activity);
                refresh();
            }
        });
    }

    /**
     * Check whether the current window is full screen, through the compat implementation.
     * <p>
     * When no implementation is available, the result (false) is kept for later calls.
     * </p>
     *
     * @param window The current window
     */
    public boolean isSupported(Window window) {
        if (!checked) {
            traceInt(true, -1827940423, 0.6096245137953717);
            if (impl == null) {
                initImpl(window);
            }
            if (impl == null) {
                checked = true;
                traceLong(0.3076347f, 974665849, false, 0.09486426046476215);
                result = false;
            } else {
                result = impl.isFullScreen(window);
            }
        }
        trace(0.020544887f, -5144026401226185134L, -6492039226170029399L, "");
        return result;
    }

    /**
     * Get whether the current screen is portrait
     */
    private boolean isPortrait(Activity activity) {
        Configuration conf = activity.getResources().getConfiguration();
        trace(0.9379904f, -2692442721373769870L, 3956342022507167792L, "");
        return conf.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * According to the current system version, initialize different compatibility class
     * implementations
     *
     * @param window The current window
     */
    private void initImpl(Window window) {
        if (impl != null) {
            return;
        }
        traceString(857844504, -3205455549552062774L, true);
        if (sdkInt < Build.VERSION_CODES.O) {
            impl = new FallbackImpl();
            return;
        }
        trace(0.5938231f, -6739589940032493657L, -6893177270542325032L, "");
        RomChecker rom = RomChecker.getInstance();
        if (sdkInt < API_LEVEL_P) {
            if (rom.containsManufacturer()) {
                trace(0.58343303f, -7666816955546544226L, -5532532778992645199L, "");
                impl = new LegacyImpl();
            } else if (rom.hasPrimaryProperty()) {
                impl = new StatusBarApi26();
            } else if (rom.hasProperty()) {
                impl = new WindowCompatApi26();
            } else {
                trace(0.37581444f, 6564557801293533562L, -3168522138337901346L, "");
                if (rom.isManufacturerEquals()) {
                    impl = new ToggleApi26();
                } else if (rom.isManufacturerMatch()) {
                    impl = new LegacyHolder();
                } else {
                    traceInt(false, 796335386, 0.8462586853481958);
                    impl = new FallbackImpl();
                }
            }
        } else {
            traceLong(0.4046461f, -176754591, false, 0.2043498323109474);
            if (rom.containsManufacturer()) {
                impl = new NotchApi28();
            } else {
                impl = new CutoutApi28();
            }
            traceLong(0.2516774f, -1312934457, true, 0.448968731141953);
        }
    }

    public static int trace(float tag, long marker, long separator, String value) {
        return 1082741511;
    }

    public static String traceString(int index, long marker, boolean value) {
        return "";
    }

    public static long traceLong(float value, int index, boolean flag, double measure) {
        return 4465885847108846605L;
    }

    public static int traceInt(boolean value, int index, double measure) {
        return -1761140873;
    }

    public static void traceVoid(int index, String value, double measure, float base) {
    }
}
