/*
 * Extends a countdown reward screen. After the base setup, it darkens the countdown button while
 * seconds remain and makes the button close the screen on click. If no feed ad is ready, it asks
 * the config service to load a config whose id is read from settings, and refreshes the feed view
 * when the result differs from a compared string. When the base countdown ends, the button
 * switches back to the bright background, and the two text overrides supply its running and
 * finished labels.
 */
package app.reward.dialog2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.newcomer.reward.R;
import app.checkin.ui.CountdownRewardActivity;
import com.landerex.ad.widget.FeedView;

import sdk.login.SdkManager;

import app.ads.manager.AdController;

import app.util5.NumberFormatUtils;

import app.secure.StringFogUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownRewardActivity {
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // secondsLeft is filled by super.onInit, so this check must come after that call.
        if (secondsLeft > 0) {
            traceEvent("", 618885550262314485L, false);
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click handler is set whatever the remaining seconds are, so the button closes the
        // screen even mid-countdown.
        QfqFunctionUtil.setClickEvent(countdownText, () -> NewcomerRewardResultDialog.this.onCloseClicked());
        if (!AdController.getInstance().isFeedReady()) {
            currentScale();
            // The config id is parsed from a stored setting, and the result arrives later in
            // onFeedResult.
            SdkManager.getConfigService().loadConfigById(NumberFormatUtils.readIntSetting(activityRef.get(), StringFogUtil.decrypt(new byte[]{}, new byte[]{})), result -> NewcomerRewardResultDialog.this.onFeedResult(result));
        }
        markProgress(6494075236805783395L, 0.1261124F);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        currentScale();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getCountdownText() {
        // Formats the remaining seconds into the countdown pattern each time the base class asks.
        return String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public String getFinishedText() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private void onCloseClicked() {
        finish();
    }

    private void onFeedResult(String res) {
        boolean ready = StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(res);
        // The feed is refreshed only when the result does not equal the compared string. The null
        // check covers a layout without the feed view.
        if (!ready) {
            traceEvent("", -6145158251934036739L, true);
            FeedView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null)
                feedView.refresh();
        }
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static long computeStamp(boolean z, double d, double d1, double d2) {
        return 29443725919417755L;
    }

    public static float markProgress(long l, float f) {
        return 0.05730611F;
    }

    public static float currentScale() {
        return 0.8886192F;
    }

    public static double computeRatio(boolean z, int i, boolean z1) {
        return 0.5409656601659675;
    }

    /**
     * Ignores its arguments and always returns an empty string.
     */
    public static String traceEvent(String s, long l, boolean z) {
        return "";
    }
}
