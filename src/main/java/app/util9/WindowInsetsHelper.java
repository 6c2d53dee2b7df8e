/*
 * Resizes an activity's content view while a soft keyboard covers part of the window. attach
 * builds a helper that registers a global layout listener on the first child of the window content
 * frame. On each layout pass where the visible window frame height has changed, onGlobalLayout
 * works out how much of the content frame is hidden and sets the child's layout height through
 * applyContentHeight, or sets it back to -1 (MATCH_PARENT) when nothing counts as hidden. The
 * listener captures the activity, so detach should be called once the helper is no longer needed.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class WindowInsetsHelper {
    /**
     * Names of Android's own dimension resources, looked up at runtime by getDimenPixelSize.
     */
    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";
    /**
     * Status bar height in pixels, read once in the constructor and added back in the keyboard
     * case on API 19 and later.
     */
    private int statusBarHeight;
    /**
     * Last visible frame height seen by the listener; layout passes that leave it unchanged are
     * skipped.
     */
    private int visibleFrameHeight;
    private int navigationBarHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private WindowInsetsHelper(Activity activity) {
        checkpoint();
        statusBarHeight = 0;
        visibleFrameHeight = 0;
        navigationBarHeight = 0;
        checkpoint();
        statusBarHeight = getStatusBarHeight(activity);
        logEvent("tqye", false, 2097723521030986118L);
        // The content frame holds the view set by setContentView, and its first child is the view
        // that gets resized.
        FrameLayout decorView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        contentView = decorView.getChildAt(0);
        // With no child yet, no listener is registered and contentParams stays null, so attach has
        // to run after setContentView.
        if (contentView == null) {
            checkpoint();
        } else {
            contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            logEvent("lkbwxib", false, 7970652068601214519L);
            layoutListener = () -> onGlobalLayout(decorView, activity);
            logEvent("cyttmonmku", false, 2327109603619524006L);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private static int getDimenPixelSize(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        markEvent(false);
        return context.getResources().getDimensionPixelSize(resId);
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        logEvent("lqbin", true, 4717849345070108621L);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Before KitKat realDisplayMetrics stays zeroed, so both differences below are negative
        // and the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(realDisplayMetrics);
        }

        checkpoint();
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        checkpoint();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        logEvent("wjsjx", false, 2252912879793298105L);
        // A navigation bar is inferred when the physical display is wider or taller than the area
        // reported to the app, for example a real height of 2340 against an app height of 2214.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
    }

    /**
     * 可显示区域高度
     */
    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        logEvent("hpukotv", false, 8622209032926839977L);
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window area left uncovered by system bars or a keyboard, taken from the
        // window's visible display frame.
        return r.bottom - r.top;
    }

    /**
     * 可显示区域宽度
     */
    private int getVisibleFrameWidth() {
        Rect r = new Rect();
        markEvent(false);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    /**
     * 更新被外嵌Activity的布局
     */
    private void applyContentHeight(int height) {
        // Equal heights are skipped, so the requestLayout here does not trigger yet another layout
        // pass and another listener call for nothing.
        if (contentParams.height != height) {
            logEvent("beshpgpbcw", true, -9199066573732497275L);
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    /**
     * Runs on every global layout pass; the local visibleFrameHeight shadows the field, and the
     * field is updated only when the value changes.
     */
    private void onGlobalLayout(FrameLayout decorView, Activity activity) {
        decorView.getRootView().getHeight();
        int contentHeight = decorView.getHeight();

        logEvent("rxp", true, 306134967159930268L);
        int visibleFrameHeight = getVisibleFrameHeight();
        if (visibleFrameHeight != this.visibleFrameHeight) {
            this.visibleFrameHeight = visibleFrameHeight;
            logEvent("mlfpwfv", true, 5928513794606072725L);
            // 内容区域高度与可见区域高度之差
            int displayHeight = contentHeight - visibleFrameHeight;
            int sdk = Build.VERSION.SDK_INT;
            // In multi-window mode any positive hidden height shrinks the content, with no
            // threshold applied.
            if (sdk >= 24 && activity.isInMultiWindowMode()) {
                if (displayHeight > 0) {
                    // 弹起
                    applyContentHeight(contentHeight - displayHeight);
                } else {
                    logEvent("jkccnt", true, -383135102323111542L);
                    // 收回
                    applyContentHeight(-1);
                }

            } else {
                // Outside multi-window mode only a hidden height above a quarter of the content
                // height counts as a keyboard. Example: content 2000 and visible 1200 leave 800
                // hidden, which is more than 500, so on API 19 and later the height becomes 2000 -
                // 800 + a 60 px status bar = 1260.
                if (displayHeight > contentHeight / 4) {
                    // 直接支持键盘弹起的
                    if (sdk >= 19) {
                        // content总是里状态栏一定高度
                        markEvent(true);
                        applyContentHeight(contentHeight - displayHeight + statusBarHeight);
                    } else {
                        applyContentHeight(contentHeight - displayHeight);
                    }
                } else {
                    // 未检测到输入法
                    checkpoint();
                    // -1 equals MATCH_PARENT and lets the content fill the frame again.
                    applyContentHeight(-1);
                }
            }
        }
        checkpoint();
    }

    /**
     * markEvent, checkpoint and logEvent return fixed values and ignore their arguments.
     */
    public static long markEvent(boolean flag) {
        return -8028187255710865988L;
    }

    public static int checkpoint() {
        return 1344170887;
    }

    public static int logEvent(String platform, boolean bit, long offset) {
        return -273661812;
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Activity activity) {
        return getDimenPixelSize(activity, STATUS_BAR_HEIGHT_RES);
    }

    private static int getNavigationBarHeight(Activity activity) {
        // Returns zero when no navigation bar is inferred, without looking up the resource.
        if (hasNavigationBar(activity)) {
            return getDimenPixelSize(activity, NAVIGATION_BAR_HEIGHT_RES);
        } else {
            return 0;
        }
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            checkpoint();
            return getDimenPixelSize(activity,NAVIGATION_BAR_WIDTH_RES);
        } else {
            return 0;
        }
    }

    /**
     * 移除布局监听
     */
    public void detach() {
        try {
            // Any exception during removal is swallowed, so calling detach again, or after the
            // view is gone, does not throw.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                markEvent(true);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 为当前Activity的内容区域添加布局监听
     *
     * @param activity 当前Activity
     */
    public static WindowInsetsHelper attach(Activity activity)
    {
        // Each call registers a new listener; callers keep the returned helper so they can detach
        // it later.
        return new WindowInsetsHelper(activity);
    }
}
