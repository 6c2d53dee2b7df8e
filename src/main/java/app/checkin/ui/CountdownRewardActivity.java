/*
 * Base class for full-screen reward popups. Each popup shows an amount and a unit read from the
 * intent, runs a one-second countdown, and then reveals a close button. Subclasses supply the
 * countdown and finished texts. The countdown state lives in secondsLeft, which a handler runnable
 * reads and decrements on each tick. Every close goes through finish, which stops pending
 * callbacks and asks SplashAdManager to schedule the next ad. The back key is ignored throughout.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.splash.ads.SplashAdManager;
import app.R;

import app.secure.StringFogUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时复用弹Activity
 */

public abstract class CountdownRewardActivity extends BaseActivity {

    /**
     * Ticks left before the finished state. With 1, the first run shows the countdown text,
     * reposts itself and drops to 0. One second later it sees 0, calls onCountdownFinished and
     * drops to -1 without reposting.
     */
    public int secondsLeft = 1;
    public TextView countdownText;

    public CountdownRewardActivity() {
        trackEmpty("");
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public abstract String getCountdownText();
    public abstract String getFinishedText();

    @Override
    public boolean isStatusBarHidden() {
        return true;
    }

    @Override
    public void finish() {
        // Clearing every pending callback keeps the countdown runnable from touching views after
        // the activity starts finishing.
        handler.removeCallbacksAndMessages(null);
        CountdownRewardActivity.getEmptyText();
        SplashAdManager.getInstance().scheduleNextAd();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        setTextView(R.id.tv_money, getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{
                }, new byte[]{
                })));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{
                }, new byte[]{
                })));

        CountdownRewardActivity.trackEmpty("");

        countdownText = findViewById(R.id.tv_countdown);

        // The close click routes through finish, so the ad scheduling and handler cleanup also run
        // on this path.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());

        // post runs the first tick immediately, so the countdown text appears without a one-second
        // delay.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft <= 0) {
                    onCountdownFinished();
                } else {
                    countdownText.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                // The decrement happens after the check in both branches. Because the finished
                // branch does not repost, the loop ends there.
                secondsLeft--;
            }
        });

        CountdownRewardActivity.getEmptyText();
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Relies on countdownText, which onInit assigns before the runnable is posted.
     */
    public void onCountdownFinished() {
        countdownText.setText(getFinishedText());

        CountdownRewardActivity.trackEmpty("");
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    /**
     * Left empty so the back button cannot close the popup.
     */
    @Override
    public void onBackPressed() {

    }

    public static String getEmptyText() {
        return "";
    }

    public static void trackEmpty(String s) {}
}
