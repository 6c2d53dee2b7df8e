/*
 * Base fragment that inflates the subclass layout, pads the toolbar area and runs the same
 * one-at-a-time Runnable queue as the activity base. The queue is gated on fragment visibility
 * instead of resume state. Visibility follows onResume/onPause, setUserVisibleHint and
 * onHiddenChanged, all through updateVisible. When needsLoadObserver is true, tasks also wait on
 * MainThreadHelper: its observer restarts the queue once loaded becomes true. The handler is
 * created in onCreateView, so queue calls need the view to exist.
 */
package app.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.client.core.R;
import app.common.pub.widget.toolbar.TitleToolbarView;

import app.util5.ScreenUtils2;

import app.lifecycle3.MainThreadHelper;

/**
 * fragment模版类.
 *
 */
public abstract class BaseFragment extends Fragment {

    // 布局
    public View rootView;
    /**
     * Set by initSwipeRefresh; stays null if the layout has no swipeLayout.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    // 是否可见
    public boolean visible;

    // 队列
    private static final int TASK_STATE_IDLE = 0x0;
    private static final int TASK_STATE_READY = 0x1;
    /**
     * Created in onCreateView before the subclass's onCreateView, so tasks can be enqueued from
     * there.
     */
    public Handler handler;
    private int taskState;

    // 任务队列
    private List<Runnable> taskQueue = new ArrayList<>();

    // 是否添加顶部填充
    @Deprecated
    public boolean isInsetEnabled() {
        return true;
    }

    public boolean useToolbarPadding() {
        return true;
    }

    /**
     * When true, hasPendingTask also requires MainThreadHelper's isVisible, and onCreateView
     * registers a load observer.
     */
    public boolean needsLoadObserver() {
        return false;
    }

    public void setupLoadObserver() {
        // 监听加载完成
        if (needsLoadObserver()) {
            // Observes with the view lifecycle owner, tying the observation to this fragment's
            // view.
            MainThreadHelper.getInstance().observe(getViewLifecycleOwner(), loaded -> {
                // 加载完成
                onLoadedChanged(loaded);
            });
        }
    }

    /**
     * Only a true value acts. It unobserves first so the queue is restarted once, and null or
     * false is ignored.
     */
    private void onLoadedChanged(Boolean loaded) {
        // 加载完成后取消监听并启动任务
        if (loaded != null && loaded) {
            // 取消监听
            MainThreadHelper.getInstance().unobserve(getViewLifecycleOwner());
            // 重新启动任务
            tryStartTask();
        }
    }

    private void applyToolbarInset() {
        // Both flags must be true. findToolbarView falls back to rootView, so without a toolbar
        // the whole layout gets padded.
        if (isInsetEnabled() && useToolbarPadding()) {
            View toolbarView = this.findToolbarView();
            // 添加顶部填充
            addTopPadding(toolbarView);
        }
    }

    // 是否有任务在等待中
    private boolean hasPendingTask() {
        // 等待: 当前页面可见, 并且任务数大于0
        int taskSize = taskQueue.size();
        // Not visible or empty queue resets to IDLE and keeps the head task, which
        // onFragmentVisible restarts later.
        if (!visible || taskSize <= 0) {
            this.taskState = TASK_STATE_IDLE;
            return false;
        }

        // 需要监听加载时, 等待加载完成
        if (this.needsLoadObserver()) {
            MainThreadHelper mainHelper = MainThreadHelper.getInstance();
            // A false isVisible from MainThreadHelper also parks the queue. The load observer's
            // tryStartTask resumes it.
            if (!mainHelper.isVisible()) {
                this.taskState = TASK_STATE_IDLE;
                return false;
            }
        }

        // 等待中
        return true;
    }

    /**
     * 子类按需可重载此数据获取toolbar的位置, 用于padding填充
     */
    public View findToolbarView() {
        View topToolbar = this.findViewById(R.id.ll_toolbar);
        if (topToolbar == null) {
            topToolbar = this.findViewById(R.id.view_toolbar);
        }
        // Returns rootView when neither toolbar id is found, so the result is null only before
        // onCreateView or after onDestroy.
        return topToolbar == null ? rootView : topToolbar;
    }

    // 添加顶部padding
    public void addTopPadding(View view) {
        if (view == null) {
            return;
        }
        // Adds the value from ScreenUtils2.getNavigationBarHeight for the host activity on top of
        // the existing top padding. Repeated calls stack.
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils2.getNavigationBarHeight(getActivity()),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void tryStartTask() {
        // 队列为空
        if (taskQueue.isEmpty()) {
            this.taskState = TASK_STATE_IDLE;
            return;
        }
        // 初始状态
        if (this.taskState == TASK_STATE_IDLE) {
            // 延时执行, 用于防止重复调用
            this.taskState = TASK_STATE_READY;
            // The 300 ms delay plus the READY state mean one run is posted no matter how many
            // tasks are enqueued meanwhile.
            handler.postDelayed(() -> BaseFragment.this.runTask(), 300);
        }
    }

    // 执行任务
    private void runTask() {
        // 等待执行
        if (!this.hasPendingTask()) {
            return;
        }
        // The head task is not removed here; it must call scheduleRunNext when done.
        try {
            // 执行第一个任务
            Runnable runnable = taskQueue.get(0);
            runnable.run();
        } catch (Exception e) {
            // A throwing task stays at the head and is retried on the next tryStartTask.
            this.taskState = TASK_STATE_IDLE;
        }
    }

    private void runNextTask() {
        // 等待状态
        if (this.taskState == TASK_STATE_READY) {
            // Only READY removes the head, so a stray scheduleRunNext while IDLE removes nothing.
            try {
                if (taskQueue.size() > 0) {
                    // 移除首个
                    taskQueue.remove(0);
                }
            } catch (Exception e) {}
            // 初始状态
            this.taskState = TASK_STATE_IDLE;
            // 开始下一个
            this.tryStartTask();
        }
    }

    /**
     * The layout starts disabled and becomes pullable only after the first stopRefreshing.
     */
    public void initSwipeRefresh() {
        // 找到下拉刷新的view
        swipeRefreshLayout = this.findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // 没有下一页不能刷新
            swipeRefreshLayout.setEnabled(false);
            // 设置下拉刷新的颜色
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * Requires initSwipeRefresh to have found the layout. The measure call before setRefreshing
     * lets the indicator appear before the first layout pass.
     */
    public void startRefreshing() {
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            // 没有下一页
            swipeRefreshLayout.setEnabled(true);
            // 取消刷新
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The back icon is attached only when hasBack is true; the title is set whenever the toolbar
     * and its title view exist.
     */
    public TitleToolbarView setToolbarTitle(String title, boolean hasBack, @DrawableRes int iconId) {
        TitleToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (null != toolbarView) {
            TextView titleTv = toolbarView.getTitleTv();
            if(null != titleTv) titleTv.setText(title);
            if (hasBack) {
                toolbarView.setBackIcon(iconId, this::onBackClick);
            }
        }
        return toolbarView;
    }

    public void setMenuListener(Toolbar.OnMenuItemClickListener listener, int res) {
        TitleToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        if (null != toolbarView) {
            toolbarView.setMenuItemClickListener(listener, res);
        }
    }

    // 设置访问状态
    private void updateVisible(boolean visible) {
        // Acting only on a real change prevents repeated resume and hint callbacks from
        // re-triggering the queue.
        if (this.visible != visible) {
            this.visible = visible;
            // 修改状态
            onFragmentVisible(visible);
        }
    }

    /**
     * Becoming visible restarts the queue. Becoming hidden only clears the flag, and a run already
     * posted then parks itself.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        // 显示的时候触发任务
        if (visible) {
            // 尝试开启任务
            this.tryStartTask();
        }
    }

    /**
     * Appends and tries to start; while READY the new task waits its turn.
     */
    public void enqueueTask(Runnable runnable) {
        // 任务队列中添加任务
        taskQueue.add(runnable);
        // 开启任务
        this.tryStartTask();
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * rootView must be a ViewGroup for the cast.
     */
    public void removeFromRoot(View view) {
        if (this.rootView != null && view != null) {
            ((ViewGroup) this.rootView).removeView(view);
        }
    }

    /**
     * Marks the fragment invisible so posted runs park instead of executing.
     */
    @Override
    public void onPause() {
        super.onPause();
        // onPause
        this.updateVisible(false);
    }

    /**
     * Removes the load observer before the view lifecycle ends.
     */
    @Override
    public void onDestroyView() {
        // 关闭observer
        MainThreadHelper.getInstance().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
    }

    /**
     * Drops pending queue posts, then clears rootView so findViewById returns null afterwards.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // 释放资源
        rootView = null;
    }

    /**
     * Marks the fragment visible, which restarts the queue through onFragmentVisible.
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume
        this.updateVisible(true);
    }

    /**
     * Inflates without attaching, since the returned view is attached by the fragment manager.
     * Padding, handler, subclass setup and observer registration follow in that order.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载布局
        rootView = inflater.inflate(this.getContentLayoutId(), container, false);
        // 适配navigation
        applyToolbarInset();
        // 设置handler
        handler = new Handler();
        // 创建时方法
        onCreateView(savedInstanceState);
        // 监听加载状态
        setupLoadObserver();
        // 返回布局
        return rootView;
    }

    // 获取内容布局ID
    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * Searches only this fragment's rootView and returns null when there is none.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (this.rootView != null) ? this.rootView.findViewById(id) : null;
    }

    /**
     * Falls back to getContext when no activity is attached.
     */
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = this.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * Feeds the user-visible hint into the same visibility state as resume and pause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 修改访问状态
        this.updateVisible(isVisibleToUser);
    }

    /**
     * A hidden fragment counts as invisible, and showing it again restarts the queue.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 修改访问状态
        this.updateVisible(!hidden);
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    // 返回键是否可用, 子类按需重载
    public boolean isBackEnabled() {
        return true;
    }

    // 是否禁用
    public boolean isFragmentDestory() {
        // True when the fragment is not added, is detached, or its activity is missing, finishing
        // or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    // 延时触发下一个任务
    public void scheduleRunNext() {
        // Tasks call this when finished; runNextTask removes the head and starts the next one.
        handler.postDelayed(() -> BaseFragment.this.runNextTask(), 100);
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    @ColorInt
    public int getColorCompat(@ColorRes int resId) {
        // Resolves the colour against the activity theme, or with no theme when detached.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clz) {
        Bundle bundle = this.getArguments();
        if (bundle == null) return null;
        //
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed lookup. Older versions cast unchecked, so a value of
            // another type fails where the result is used.
            return (T) bundle.getSerializable(key, clz);
        }
        return (T) bundle.getSerializable(key);
    }

}
