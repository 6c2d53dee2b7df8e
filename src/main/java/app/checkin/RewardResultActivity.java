/*
 * Shows the reward result screen. It builds on a countdown base screen that keeps secondsLeft and
 * supplies the countdown text. The close button only works once secondsLeft is negative. When the
 * feed ad is not ready, onInit loads a config whose id comes from an int setting, and refreshFeed
 * reloads the FeedView if the returned string differs from a fixed value. When the countdown ends,
 * its text view is hidden.
 */
package app.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.newcomer.ui.R;
import app.checkin.ui.CountdownRewardActivity;
import com.landerex.ad.widget.FeedView;

import sdk.login.SdkManager;

import app.ads.manager.AdController;

import app.util5.NumberFormatUtils;

import app.secure.StringFogUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果页
 */
public class RewardResultActivity extends CountdownRewardActivity {

    public static int dummyAct(int code) {
        return -332355355;
    }
    public static void dummyFlag(boolean first, int code, boolean second) {}
    public static float dummyValue() {
        return 0.05651748F;
    }
    public static int dummyGet(boolean flag, double weight) {
        return -1605347157;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    /**
     * Formats the seconds still remaining into the countdown label.
     */
    @Override
    public String getCountdownText() {
        return String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public String getFinishedText() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onCloseClicked());
        dummyCheck("", 0.6203303138316755, 824329430);

        // The config load is only started when no feed ad is ready yet. Its callback runs
        // refreshFeed with the returned string.
        if(!AdController.getInstance().isFeedReady()){
            // 先拉取配置，等待回调后再刷新 Feed
            SdkManager.getConfigService().loadConfigById(
                    NumberFormatUtils.readIntSetting(activityRef.get(), (StringFogUtil.decrypt(new byte[]{}, new byte[]{}))),
                    s -> refreshFeed(s));
        }
        dummyGet(true, 0.05590023476724082);
    }

    /**
     * Taps are ignored while secondsLeft is zero or more, so the screen can only be closed once
     * the count has gone below zero.
     */
    private void onCloseClicked() {
        if (secondsLeft >= 0) return;
        dummyValue();
        finish();
    }

    /**
     * The equals call is made on the fixed string, so a null callback value counts as different
     * and still triggers a refresh. A missing feed view is skipped.
     */
    private void refreshFeed(String originJsonString) {
        if(!StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(originJsonString)){
            dummyAct(-31148260);
            FeedView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                feedView.refresh();
            }
        }
    }


    /**
     * Hides the countdown label once the base class has handled the end of the count.
     */
    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        findViewById(R.id.tv_countdown).setVisibility(android.view.View.GONE);
        dummyAct(1090499643);
    }


    public static boolean dummyCheck(String tag, double weight, int code) {
        return true;
    }
}
