/*
 * Shows a dialog with a rotating, tappable countdown view that ends the dialog by itself once
 * remainingMillis runs out. The timer runs only between onResume and onPause, and each tick saves
 * the time left, so a paused dialog resumes its countdown instead of restarting it. A tap on the
 * countdown view and the countdown finishing both go through release, which closes the
 * ResourceHandle if one was set, stops the timer and dismisses. The close button stops the timer
 * and dismisses without closing the handle. onDestroy resets the time, detaches the animation
 * listener and drops pending restart posts.
 */
package app.identify.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;
import app.identify.core.base.BaseDialogFragment;

import app.support2.ResourceHandle;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包弹窗
 */
public class RedPaperDialog extends BaseDialogFragment {

    private static final String TAG = RedPaperDialog.class.getSimpleName();

    private ResourceHandle handle;

    private ImageView closeView;

    private TextView timeView;

    /**
     * Countdown length in milliseconds. Each tick overwrites it, so it holds the time left when
     * the dialog pauses; only resetTimer puts it back to 3000.
     */
    private long remainingMillis = 3000;

    private CountDownTimer timer;

    /**
     * Created lazily on the first animation end and used only to delay animation restarts;
     * onDestroy clears its pending posts.
     */
    private Handler handler;

    private void initAnimation() {
        //加载动画资源文件
        startRotation();
    }

    private void onOpenClick() {
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "openBtn").send();
        release();
    }

    /**
     * @description 开始旋转
     */
    private void startRotation() {
        //加载动画资源文件
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate); // 获取动画对象

        // With infinite repeats the end callback is reached only when the animation is stopped
        // early; it then restarts after a one-second pause.
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置无限重复

        timeView.startAnimation(rotateAnimation); // 开始动画

        // The listener is attached to the view's current animation, which is the one just started.
        timeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    handler = new Handler();
                }

                handler.postDelayed(new Runnable() {
                    public void run() {
                        timeView.startAnimation(animation); // 开始动画
                    }
                }, 1000); // 1000毫秒后开始动画
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public boolean canDismissOnTouchOutside() {
        // Tapping outside does not dismiss, so the dialog closes only through the close button,
        // the open tap or the countdown.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClicks();
        // Runs after bindViews because the rotation is started on timeView.
        initAnimation();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        stopTimer();
        dismiss();
    }

    public void setResourceHandle(ResourceHandle handle) {
        this.handle = handle;
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(timeView, this::onOpenClick);
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        timeView = rootView.findViewById(R.id.tv_time);
    }

    /**
     * Reached from both the open tap and the countdown's onFinish. stopTimer cancels and clears
     * the timer before dismiss, so a tap stops a later finish from running release a second time.
     */
    private synchronized void release() {
        if (handle != null) {
            handle.close();
        }
        stopTimer();
        dismiss();
    }

    private void startTimer() {
        // A running timer is cancelled first so two timers never tick on the same view.
        if (timer != null) {
            stopTimer();
        }
        timer = new CountDownTimer(remainingMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Integer division rounds down, and the +1 makes the display count up to whole
                // seconds. For example, 2400 ms left gives 2 + 1 = 3 and 400 ms gives 0 + 1 = 1,
                // so the text shows 1 in the last second rather than 0.
                long seconds = (remainingMillis / 1000) + 1;
                // The resource is used as a format pattern that is filled with the seconds value.
                timeView.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), seconds));
            }

            public void onFinish() {

                // 倒计时结束时触发执行的操作，执行关闭窗口或其他操作
                QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "Severalseconds_openBtn").send();
                release();
            }
        };
        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void resetTimer() {
        remainingMillis = 3000; // 重置剩余时间为默认值
        stopTimer();
    }

    @Override
    public void onResume() {
        // 重新开始计时
        startTimer();
        super.onResume();
    }

    @Override
    public void onPause() {
        // 暂停计时器
        stopTimer();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Restores the full 3000 ms and stops any timer before teardown.
        resetTimer();
        if (timeView != null && timeView.getAnimation() != null) {
            // The listener is cleared before cancel so the end callback cannot schedule a restart
            // on a destroyed view.
            timeView.getAnimation().setAnimationListener(null);
            timeView.getAnimation().cancel();
        }
        if (handler != null) {
            // Drops any queued one-second restart, which would otherwise touch timeView after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists once super.onStart has run, so the width is widened to full screen
        // here.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }
}
