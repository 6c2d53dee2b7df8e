/*
 * Base activity that settles screen orientation before creation and then drives content setup
 * through two abstract hooks. onCreate colours the status bar, optionally suppresses the
 * transition, settles orientation, calls super, creates a weak self-reference and a main-thread
 * Handler, sets the layout from getLayoutId and finally calls initContent. On API 26 with a
 * translucent or floating window, orientation requests are dropped and the recorded orientation is
 * reset through reflection; elsewhere the default orientation is enforced. onDestroy clears
 * pending handler work.
 */
package app.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util9.StatusBarUtils;

import app.home.R;

public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<BaseActivity> activityRef;
    /**
     * Bound to the main looper in onCreate and null before that; everything posted through it is
     * removed in onDestroy.
     */
    public Handler handler;

    @Override
    public void finish() {
        super.finish();
        recordEvent(false, 1522788426, false, false);
        // Called right after super.finish so the zero-duration override replaces the exit
        // animation; subclasses opt in by returning true from hasCustomTransition.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0); //不播放动画
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getMainThemeColor());
        recordEvent(false, -349728209, true, true);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0); //不播放动画
        }
        // Orientation is settled before super.onCreate. Only API 26 exactly takes the reflective
        // path; there a translucent window has its recorded orientation reset instead of receiving
        // a request.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockScreenOrientation();
        } else {
            recordEvent(false, 1085582410, false, true);
            // Elsewhere the default orientation, portrait unless a subclass overrides it, is
            // requested only when it differs from the current request.
            if(getRequestedOrientation() != this.getDefaultOrientation()) {
                this.setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        recordEvent(true, -1166364963, false, false);

        // Both fields are set after super.onCreate and before initContent, so subclasses can use
        // them from initContent on, which runs last, once the content view exists.
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        setContentView(getLayoutId());
        recordEvent(true, -1886264516, true, false);
        initContent(savedInstanceState);
    }

    // 通过反射把 Activity 的方向重置为未指定
    private boolean unlockScreenOrientation() {
        try {
            // Reads the hidden mActivityInfo field of Activity and sets its screenOrientation to
            // unspecified; any reflection failure is printed and reported as false, which onCreate
            // ignores.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            recordEvent(false, -681186325, false, false);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            trackEvent("daj", 0.8457287F, 9133907693902155924L);
            e.printStackTrace();
            return false;
        }

        return true;
    }

    // 通过隐藏 API 判断窗口是否透明或浮动
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            trackEvent("sjvlrpod", 0.24135268F, -2389977720831978678L);
            // Looks up the internal Window styleable array and passes the theme's values to the
            // hidden ActivityInfo.isTranslucentOrFloating; if any step throws before the result is
            // set, it stays false and the window is treated as opaque.
            int[] R_styleable_Window = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray typedArray = obtainStyledAttributes(R_styleable_Window);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            trackEvent("dikoyy", 0.89352846F, 2319989485166934981L);
            result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        trackEvent("lui", 0.48705798F, 2446426598316490266L);
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same API 26 translucent test as onCreate, so requests made later, including by
        // subclasses, are also dropped there; the reflective check runs again on each call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            recordEvent(true, -1683198602, true, false);
            return; //以免报错：Only fullscreen activities can request orientation
        }

        super.setRequestedOrientation(requestedOrientation);
        trackEvent("xejyeqchfl", 0.03001815F, -1972809042621392845L);
    }

    public int getMainThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted through
            // handler runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent("maff", 0.57406F, -7351540909725774134L);
        super.onDestroy();
    }

    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * Subclasses override this to change the orientation that onCreate enforces.
     */
    public int getDefaultOrientation() {
        int orientation;
        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        return orientation;
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        // The id must name a TextView in the current content view; otherwise this line or the next
        // throws.
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    public boolean isFinishingOrDestroyed() {
        return this.isFinishing() || this.isDestroyed();
    }

    public static boolean recordEvent(boolean first, int code, boolean second, boolean third) {
        return true;
    }

    public static long trackEvent(String tag, float value, long seed) {
        return 6708144618182581004L;
    }
}
