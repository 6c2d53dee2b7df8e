/*
 * Base screen for the app's activities: onCreate sets up the window and status bar, fixes the
 * orientation, inflates the subclass layout, applies background, top inset and toolbar, then hands
 * off to onInit. Subclasses change this through the overridable getters and the two abstract
 * methods. A small task queue runs queued Runnables one at a time, only while the activity is
 * resumed. Each task must call scheduleNextTask when it finishes. The handler that drives the
 * queue is created in onCreate, so queue calls need onCreate to have run.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.client.core.R;
import app.common.pub.widget.toolbar.TitleToolbarView;

import app.util5.GradientDrawableUtils;
import app.util5.ScreenUtils2;

/**
 * activity模版类.
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    // 激活状态
    public boolean paused = true;
    /**
     * Both references point to this activity and are set right after super.onCreate, so they are
     * null before that.
     */
    public WeakReference<BaseActivity> activityRef;
    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;

    // 队列
    private static final int TASK_STATE_IDLE = 0x0;
    private static final int TASK_STATE_READY = 0x1;
    /**
     * Created in onCreate and cleared of all pending posts in onDestroy; every delayed queue step
     * is posted through it.
     */
    public Handler handler;
    /**
     * Either TASK_STATE_IDLE or TASK_STATE_READY. READY means a task is scheduled or running, so
     * further scheduleRunTask calls do not post a second run.
     */
    private int taskState;

    // 任务队列
    private List<Runnable> taskQueue = new ArrayList<>();

    // 主题颜色
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Status bar colour set in onCreate; subclasses override it, the theme colour by default.
     */
    public int getStatusBarColor() {
        return getThemeColor();
    }

    // Overridable page settings the subclasses declare; the defaults leave the page as the base sets it.
    public boolean isFullScreen() {
        return false;
    }

    public int getTitleBarId() {
        return -1;
    }

    public int getTitleBarMode() {
        return -1;
    }

    public int getMenuResId() {
        return 0;
    }

    public boolean isImmersiveMode() {
        return false;
    }

    public int getStatusBarStyle() {
        return 0;
    }

    public boolean isTranslucentStatusBar() {
        return false;
    }

    public boolean isStatusBarTransparent() {
        return false;
    }

    public boolean isStatusBarLight() {
        return false;
    }

    public boolean isTransparentBar() {
        return false;
    }

    public boolean isNavBarVisible() {
        return true;
    }

    public int getBackgroundColor() {
        return 0;
    }

    public int getThemeId() {
        return -1;
    }

    public int getAdPosition() {
        return 0;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public boolean isAutoLaunch() {
        return false;
    }

    public boolean isStatusBarHidden() {
        return false;
    }

    public boolean isTransparentBackground() {
        return false;
    }

    public boolean isDialogStyle() {
        return false;
    }

    public int getWindowStyle() {
        return 0;
    }

    public int getDialogStyle() {
        return 0;
    }

    public boolean isCancelable() {
        return true;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onInit(@Nullable Bundle savedInstanceState);

    public boolean shouldFixFontScale() {
        return true;
    }

    public boolean shouldHandleBack() {
        return true;
    }

    @Deprecated
    public boolean useLegacyInset() {
        return true;
    }

    public boolean isTopInsetEnabled() {
        return true;
    }

    public boolean hasToolbar() {
        return true;
    }

    // 设置状态栏样式
    public void setLightStatusBar(boolean bool) {
        // Each branch replaces the whole system UI visibility value, so it keeps the
        // layout-fullscreen and layout-stable flags from onCreate and only adds or drops the
        // light-status-bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (bool) {
                int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                // 更新option
                window.getDecorView().setSystemUiVisibility(option);
            } else {
                // 更新option
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(option);
            }
        }
    }

    /**
     * 子类按需可重载此数据获取toolbar的位置, 用于padding填充
     */
    public View findToolbarContainer() {
        // Looks for ll_toolbar first, then view_toolbar; null when the layout has neither.
        View topToolbar = this.findViewById(R.id.ll_toolbar);
        if (topToolbar == null) {
            topToolbar = this.findViewById(R.id.view_toolbar);
        }
        return topToolbar;
    }

    /**
     * Runs only when useLegacyInset and isTopInsetEnabled are both true. Without a toolbar
     * container it pads the first child of the content frame, but only if that child is a
     * ViewGroup. The status bar height is added to the existing top padding, so each call stacks
     * another inset.
     */
    private void applyTopInset() {
        if (this.useLegacyInset() && this.isTopInsetEnabled()) {
            View topToolbar = this.findToolbarContainer();
            if (topToolbar == null) {
                ViewGroup contentRoot = this.findViewById(android.R.id.content);
                if (contentRoot.getChildCount() > 0) {
                    View contentView = contentRoot.getChildAt(0);
                    if (contentView instanceof ViewGroup) {
                        topToolbar = contentView;
                    }
                }
            }
            if (topToolbar == null) {
                return;
            }
            // 添加padding
            topToolbar.setPadding(topToolbar.getPaddingStart(), topToolbar.getPaddingTop() + this.getStatusBarHeight(),
                    topToolbar.getPaddingEnd(), topToolbar.getPaddingBottom());
        }
    }

    /**
     * Reads the platform dimen "status_bar_height". getIdentifier returns 0 when the resource is
     * absent, and then the inset is 0.
     */
    private int getStatusBarHeight() {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = this.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * When shouldFixFontScale is true and the system font scale differs from 1.0 (for example
     * 1.3), resources come from a context built on a default Configuration whose fontScale is 1.
     * Sp-based sizes then ignore the user's font size setting. A new context is created on every
     * such call.
     */
    @Override
    public Resources getResources() {
        if (this.shouldFixFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {//non default
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }

    /**
     * Returns false and resets to IDLE when the activity is paused or the queue is empty. The head
     * task stays queued, and the scheduleRunTask call in onResume starts it again.
     */
    private boolean hasPendingTask() {
        if (this.paused || taskQueue.size() <= 0) {
            this.taskState = TASK_STATE_IDLE;
            return false;
        }
        return true;
    }

    // 启动任务
    public void scheduleRunTask() {
        // 队列为空
        if (taskQueue.isEmpty()) {
            // An empty queue leaves nothing to run, so the state drops back to IDLE.
            this.taskState = TASK_STATE_IDLE;
            return;
        }
        // 初始状态
        if (this.taskState == TASK_STATE_IDLE) {
            // 延时执行, 用于防止重复调用
            this.taskState = TASK_STATE_READY;
            // The 300 ms delay merges rapid enqueues. For example, enqueueing A then B sets READY
            // on A, so B's call posts nothing. A runs after 300 ms. A's scheduleNextTask removes A
            // and then posts B.
            handler.postDelayed(() -> BaseActivity.this.runTask(), 300);
        }
    }

    // 运行任务
    private void runTask() {
        // 等待执行
        if (!this.hasPendingTask()) {
            // Runs the head task without removing it. Removal happens only when the task itself
            // calls scheduleNextTask, which leads to runNextTask.
            return;
        }
        try {
            // 执行第一个任务
            Runnable runnable = taskQueue.get(0);
            runnable.run();
        } catch (Exception e) {
            // A task that throws stays at the head of the queue with the state reset to IDLE. The
            // next scheduleRunTask runs that same task again.
            this.taskState = TASK_STATE_IDLE;
        }
    }

    // 触发下一个
    private void runNextTask() {
        // 等待状态
        if (this.taskState == TASK_STATE_READY) {
            // Acts only in READY state, so a stray scheduleNextTask while IDLE does not drop a
            // task that has not run. After removing the head it resets to IDLE and schedules the
            // following task.
            try {
                if (taskQueue.size() > 0) {
                    // 移除首个任务
                    taskQueue.remove(0);
                }
            } catch (Exception e) {
            }
            // 初始状态
            this.taskState = TASK_STATE_IDLE;
            // 开始下一个
            this.scheduleRunTask();
        }
    }

    /**
     * Safe to call repeatedly; only the first call while IDLE posts a run.
     */
    public void enqueueTask(Runnable runnable) {
        // 任务队列中添加任务
        taskQueue.add(runnable);
        // 开启任务
        this.scheduleRunTask();
    }

    /**
     * Tasks call this when done. The 100 ms delay lets the current task's run() return before the
     * head is removed.
     */
    public void scheduleNextTask() {
        handler.postDelayed(() -> BaseActivity.this.runNextTask(), 100);
    }

    public boolean hasTransition() {
        return false;
    }

    /**
     * Window flags and the status bar colour are set before super.onCreate. Layout-fullscreen lets
     * content draw under the status bar, which applyTopInset then compensates for. The steps after
     * setContentView depend on the inflated views, and onInit runs last so subclasses see a fully
     * prepared page.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // transition 动画
        if (this.hasTransition()) {
            // Zero enter and exit animations disable the opening transition for subclasses that
            // return true from hasTransition.
            overridePendingTransition(0, 0);
        }

        // 定义window
        Window window = getWindow();
        if (window != null) {
            // 绘制顶层
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getStatusBarColor());
        }

        // 定义屏幕向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // On API 26 a translucent window skips any orientation request, and the value from the
            // manifest is reset through reflection. The override below also blocks later requests
            // on that version.
            clearScreenOrientation();
        } else if (getResources().getConfiguration().orientation != this.getDefaultOrientation()) {
            // A request is made only when the current configuration orientation differs from
            // getDefaultOrientation.
            this.setRequestedOrientation(this.getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);

        // 弱引用
        this.legacyActivityRef = new WeakReference<>(this);
        this.activityRef = new WeakReference<>(this);

        // 加载布局
        this.handler = new Handler();
        this.setContentView(this.getLayoutId());

        // 设置背景
        this.applyBackground();
        // 加载顶部填充
        this.applyTopInset();
        // 初始化
        this.initToolbar();
        // 初始逻辑
        this.onInit(savedInstanceState);
    }

    /**
     * Ignores orientation requests only on API 26 with a translucent window; other versions pass
     * them through.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {
                // android 8 透明窗口时不设置方向
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public boolean isTranslucent() {
        boolean isTranslu = false;
        TypedArray typedArray = null;
        try {
            // Reads the platform's internal Window styleable array by reflection and resolves it
            // against this activity's theme. ActivityInfo.isTranslucentOrFloating then decides.
            // Any reflection failure is caught and yields false, and the TypedArray is recycled in
            // every case.
            int[] ids = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            typedArray = obtainStyledAttributes(ids);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslu = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return isTranslu;
    }

    /**
     * Sets the screenOrientation in Activity's private mActivityInfo to UNSPECIFIED. It returns
     * false when the field cannot be reached, leaving the orientation as it was.
     */
    private boolean clearScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * A null or empty array leaves the background and the onCreate status bar colour alone. One
     * colour paints the content frame and the status bar with it. Two or more build a gradient and
     * make the status bar transparent so the gradient shows through.
     */
    public void applyBackground() {
        int[] colors = this.getBackgroundColors();
        if (colors != null && colors.length > 0) {
            // 设置背景
            View rootView = this.findViewById(android.R.id.content);
            if (colors.length == 1) {
                rootView.setBackgroundColor(colors[0]);
            } else {
                rootView.setBackground(GradientDrawableUtils.createGradient(colors));
            }
            // 设置顶部状态栏
            if (this.getWindow() != null) {
                this.getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
    }

    // 初始化Toolbar
    public TitleToolbarView initToolbar() {
        // The back icon is attached only when hasToolbar is true, but the visibility from
        // getToolbarVisibility is applied whenever view_toolbar exists.
        TitleToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (toolbarView != null && this.hasToolbar()) {
            toolbarView.setBackIcon(getBackIconRes(), this::onButtonClickBack);
        }
        if (toolbarView != null) {
            toolbarView.setVisibility(getToolbarVisibility());
        }
        return toolbarView;
    }

    /**
     * Visibility of the title bar view; subclasses may hide it.
     */
    public int getToolbarVisibility() {
        return View.VISIBLE;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    //toolbar返回
    private void onButtonClickBack(View view) {
        onBackPressed();
    }

    //取消toolbar返回
    public void clearBackButton() {
        // Prefers the custom TitleToolbarView and falls back to the androidx Toolbar with id
        // toolbar. It clears only one of them, whichever is found first.
        TitleToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (null != toolbarView) {
            toolbarView.clearBackIcon();
        } else {
            Toolbar toolBarView = this.findViewById(R.id.toolbar);
            if (null != toolBarView) {
                toolBarView.setNavigationIcon(null);
                toolBarView.setNavigationOnClickListener(null);
            }
        }
    }

    //Toolbar返回
    public void initBackButton() {
        // Same lookup order as clearBackButton. Either back control ends up in onBackPressed, so
        // shouldHandleBack still applies.
        TitleToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (null != toolbarView) {
            toolbarView.setBackIcon(getBackIconRes(), this::onToolbarBack);
        } else {
            Toolbar toolBarView = this.findViewById(R.id.toolbar);
            if (null != toolBarView) {
                toolBarView.setNavigationIcon(getBackIconRes());
                toolBarView.setNavigationOnClickListener(this::onNavBackClick);
            }
        }
    }

    public void setMenuListener(Toolbar.OnMenuItemClickListener listener, int res) {
        TitleToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (null != toolbarView) {
            toolbarView.setMenuItemClickListener(listener, res);
        }
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    // 透传serializable
    public <T extends Serializable> T getSerializableExtra(String key, Class<T> clz) {
        // Returns null when there is no intent or no value under the key.
        Intent intent = this.getIntent();
        if (intent == null) {
            return null;
        }
        // API 33 and later use the typed overload. Older versions cast unchecked, so a value of
        // another type fails where the result is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (T) intent.getSerializableExtra(key, clz);
        }
        return (T) intent.getSerializableExtra(key);
    }

    /**
     * Clearing paused before scheduling lets a queue held back while paused pick up again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume
        this.paused = false;
        // 尝试触发新任务
        this.scheduleRunTask();
    }

    /**
     * Sets paused after super.onPause. A run already posted then finds paused, sets IDLE and
     * leaves its task queued.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Removes every pending queue post before teardown so no task runs on a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Swallows the back key when shouldHandleBack is false. The onBackPressed override does the
     * same for other back paths.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !this.shouldHandleBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!shouldHandleBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The pending transition is overridden after super.finish so that the exit animation is also
     * disabled.
     */
    @Override
    public void finish() {
        super.finish();
        // transition 动画
        if (hasTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Deprecated
    public boolean isDestroyedOrFinishing() {
        return this.isFinishing() || this.isDestroyed();
    }

    //toolbar返回键点击
    private void onToolbarBack(View view) {
        onBackPressed();
    }

    //自定义toolbarBack
    private void onNavBackClick(View view) {
        onBackPressed();
    }

}
