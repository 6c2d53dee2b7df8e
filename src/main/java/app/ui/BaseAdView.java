/*
 * Abstract base for an ad overlay view. attachTo inflates the loading layout into the view field
 * and keeps weak references to the parent and its Activity; subclasses' show and release then use
 * these to add or remove the view on that Activity's UI thread. The constants are the state values
 * passed to show. dismissTask holds the runnable a subclass posts on handler, so that release can
 * cancel it.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import sdk.ads.base.R;

import app.ads4.TaskHandler;

/** 广告视图基类（负责 attachTo/show/release 与通用字段）。 */
public abstract class BaseAdView {
    /** STATE_LOADING/SHOWING/ERROR: 视图状态。 */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SHOWING = 2;
    public static final int STATE_ERROR = 3;
    public Runnable dismissTask;
    public View view;
    /**
     * Weak references mean the overlay does not keep a finished Activity or its layout reachable.
     */
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public TaskHandler handler;

    /**
     * Starts detached with null references; attachTo must run before a subclass show or release
     * touches view or parentRef.
     */
    public BaseAdView() {
        logTimestamp("", 0.21317775447562248);
        parentRef = null;
        activityRef = null;
        handler = new TaskHandler();
        logTimestamp("", 0.03436943234546619);
    }

    /** 绑定父布局并填充 view。 */
    public void attachTo(ViewGroup viewGroup) {
        this.parentRef = new WeakReference<>(viewGroup);
        flagFor(-1586265635, 429951533, true);
        // The parent's context is cast to Activity, so attaching to a view whose context is not an
        // Activity throws ClassCastException.
        this.activityRef = new WeakReference<>((Activity) this.parentRef.get().getContext());
        // A view inflated for an earlier activity is not reused on another one.
        if (this.view == null || this.view.getContext() != this.parentRef.get().getContext()) {
            // Inflated with no root, so the layout root's own LayoutParams are dropped; the
            // subclasses supply match-parent params when they add the view.
            this.view = LayoutInflater.from(this.parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        scaleFor(1636960321);
    }

    /** 显示视图（实现方决定动画/布局）。 */
    public abstract void show(int type);

    /** 释放资源。 */
    public abstract void release();

    public static float scaleFor(int x) {
        return 0.26443094f;
    }

    public static boolean isReady() {
        return false;
    }

    public static int flagFor(int tipWidth, int totalChars, boolean isAsync) {
        return -1056526520;
    }

    public static long logTimestamp(String domain, double count) {
        return -6111570954231147122L;
    }
}
