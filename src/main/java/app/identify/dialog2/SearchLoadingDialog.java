/*
 * Shows a transparent loading dialog that the back key cannot cancel and that dismisses itself
 * after a two-second countdown. The countdown runs only while the dialog is resumed: onPause
 * cancels it, onResume restarts it from the time left, and onDestroy restores the full two
 * seconds. A caller can register a ResourceHandle through setCloseListener, and it is closed on
 * every dismissal.
 */
package app.identify.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.identify.main.base.BaseDialogFragment;
import app.identify.main.R;

import app.support2.ResourceHandle;

/**
 * @workflow (2s)
 */
public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String logTag = SearchLoadingDialog.class.getSimpleName();
    private ResourceHandle closeListener;
    /**
     * This holds the time left, updated on each one-second tick, so a pause resumes from the last
     * tick rather than the exact moment. If paused 1.3 s in, the last tick recorded about 1000 ms,
     * and resume counts that down again.
     */
    private long remainingMillis = 2000L;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so it takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onDestroy() {
        resetCountdown();
        super.onDestroy();
    }


    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        // Runs before super.onDismiss so the listener is closed whether the countdown or other
        // code dismissed the dialog.
        if (closeListener != null) {
            closeListener.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public boolean canDismissOnBack() {  //禁止返回键取消searchingDlg
        return false;
    }

    @Override
    public void onPause() {
        cancelCountdown();
        super.onPause();
    }

    @Override
    public void onResume() {
        startCountdown();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    public void setCloseListener(ResourceHandle closeListener) {
        this.closeListener = closeListener;
    }

    private void initViews() {
    }

    private void bindEvents() {
    }

    private void startCountdown() {
        if (countDownTimer != null) {
            //先取消已有倒计时再启动新的
            cancelCountdown();
        }
        // Ticks every second only to record the time left. When the countdown finishes, it
        // dismisses the dialog.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void resetCountdown() {
        // Restores the full two seconds so a later show of the same instance starts a fresh
        // countdown.
        remainingMillis = 2000L;
        cancelCountdown();
    }
}
