/*
 * Runs a 25-minute focus countdown. Start creates a CountDownTimer only if none is running, and
 * each tick shows the remaining whole seconds. Resetting goes through updateTimeText, which
 * cancels and clears the timer, then shows the full duration. It is used on creation, by the end
 * button, at finish and, via stopTimer, on destroy. When the countdown completes, it also shows a
 * success dialog, reusing one instance.
 */
package app.identify.tools;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseFragment;
import app.main.identify.R;
import app.identify.dialog.FocusSuccessDialog;

import app.util3.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 专注时刻页面
 */
public class FocusMomentFragment extends BaseFragment {

    private TextView startText;
    private TextView endText;
    private CountDownTimer countDownTimer;
    /**
     * 25 * 60 * 1000 = 1,500,000 ms, passed to the formatter as 1500 seconds.
     */
    private long durationMillis = 25 * 60 * 1000L;
    private TextView timeText;
    private FocusSuccessDialog focusDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupClickListeners();
        updateTimeText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    private void findViews() {
        timeText = findViewById(R.id.tv_time);
        startText = findViewById(R.id.tv_start);
        endText = findViewById(R.id.tv_end);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(startText, this::onStartClick);
        QfqFunctionUtil.setClickEvent(endText, this::onEndClick);
    }

    private void onStartClick() {
        startTimer();
    }

    private void onEndClick() {
        // 恢复显示 25:00 并停止倒计时
        updateTimeText();
    }

    private void startTimer() {
        if (countDownTimer != null) {
            // A running timer makes repeated start taps a no-op; the field is cleared only by
            // stopTimer.
            return;
        }
        // Ticks once per second; for example, 1,499,400 ms remaining becomes 1499 seconds through
        // integer division.
        countDownTimer = new CountDownTimer(durationMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> {
                    String t = TimeFormatter.formatMinSec(millisUntilFinished / 1000L);
                    timeText.setText(t);
                });
            }

            @Override
            public void onFinish() {
                // Resetting here also nulls the timer reference, so a later start tap can begin a
                // new countdown.
                updateTimeText();
                showFocusDialog();
            }
        };
        countDownTimer.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void updateTimeText() {
        // Stops first, so the reset view always has no timer left running behind it.
        stopTimer();
        String t = TimeFormatter.formatMinSec(durationMillis / 1000L);
        timeText.setText(t);
    }

    private void showFocusDialog() {
        // 创建或复用专注成功弹层
        if (focusDialog == null) {
            focusDialog = new FocusSuccessDialog();
        }
        // Shows the dialog only while attached, with a live child manager, and when not already
        // shown, so two completions cannot add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !focusDialog.isAdded()) {
            focusDialog.show(getChildFragmentManager());
        }
    }

    public static FocusMomentFragment newInstance() {
        // The argument bundle stays empty; this page needs no parameters.
        Bundle args = new Bundle();
        FocusMomentFragment fragment = new FocusMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
