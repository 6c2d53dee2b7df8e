/*
 * Shows a newcomer reward dialog built from the reward record held by UserCenterViewModel, and
 * hands the outcome back to the caller as an activity result. onCreate renders the amount, loads a
 * feed ad into the container, wires the claim and close buttons and preloads one kind of video ad.
 * When the record asks for it, onCreate also starts a per-second countdown that claims
 * automatically at zero. Claiming returns count and unit through finishWithResult, closing returns
 * a reject flag, and the back key does nothing.
 */
package app.reward3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ads.ConfigEntity;

import app.util9.AdCacheUtil;
import app.util9.StatusBarUtils;

import app.feed.UserCenterViewModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import galvebex.jjkgtv9.sjclfu1.reward.AdConfig2;
import app.home.R;
import ad.facade.AdDispatcher;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Preference key that stays true until the dialog has been shown once; its value at start goes
     * with every statistics event.
     */
    private static final String KEY_FIRST_SHOW = "is_first_show_newcomer_reward_dialog";
    private AdConfig2 rewardInfo;
    private TextView actionText;
    /**
     * Drives the countdown ticks; onDestroy removes all pending callbacks so no tick fires after
     * the screen is gone.
     */
    private final Handler handler;
    private boolean firstShow;
    private ViewGroup adContainer;

    @Override
    public void onBackPressed() {

    }

    public NewcomerRewardActivity() {
        this.handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardInfo = UserCenterViewModel.getInstance().getRecordLiveData().getValue();
        // Without a reward record there is nothing to show, so the activity closes at once with no
        // transition animation.
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Read before it is cleared, so firstShow stays true for the whole first showing and is
        // false on later ones.
        firstShow = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW, false);
        }
        reportStatistics(rewardInfo.getFirstReward(), "新人礼Dialog展示");

        adContainer=findViewById(R.id.ad_container);
        AdDispatcher.loadFeedWithGroup(this, adContainer, "np_feed", new ConfigEntity() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView contentText = findViewById(R.id.tv_content);
        int firstReward = rewardInfo.getFirstReward();

        float count;
        String unit;
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Amounts above 10000 are divided by 10000 and shown with one decimal in 元, e.g. 15000
        // becomes 1.5元. 10000 itself and anything below stay whole 金币, e.g. 8000金币. The unit is
        // drawn at half size.
        if (firstReward > 10000) {
            count = ((float) firstReward) / 10000f;
            unit = "元";
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device language.
            builder.append(String.format(Locale.ENGLISH, "%.1f", count)).append(unit,
                    new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = firstReward;
            unit = "金币";
            builder.append(String.format(Locale.getDefault(), "%d", (int)count)).append(unit,
                    new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(builder);
        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        // count and unit are captured here, so the claim returns the same values that are
        // displayed.
        QfqFunctionUtil.setClickEvent(actionLayout, () -> claimReward(count, unit));
        // Pulses the button between 100% and 110% around its centre, 500 ms each way, reversing
        // without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnimation);
        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(count, unit, rewardInfo.getCountdown());
        }
        boolean  fullscreen = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        if (fullscreen) {
            // Only one ad kind is preloaded, chosen by isShowFullScreenVideo, and only when
            // nothing is cached yet under its key.
            if (!AdCacheUtil.hasCachedFullscreen(this, "np_fullscreen")) {
                AdCacheUtil.loadFullscreenWithKey(this, "np_fullscreen");
            }
        }
        if (!fullscreen) {
            if (!AdCacheUtil.hasCachedVideo(this, "np_reward")) {
                AdCacheUtil.loadVideoWithKey(this, "np_reward");
            }
        }
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn
                ? View.VISIBLE
                : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> rejectAndFinish());
    }

    private void claimReward(float count, String unit) {
        finishWithResult(false, count, unit);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Counts down once per second by re-posting itself with countdown-1. E.g. starting at 3, the
     * label shows 3s, 2s, then 1s, and at 0 the reward is claimed automatically about three
     * seconds after start.
     */
    private void startCountdown(float count, String unit, int countdown) {
        if (countdown == 0) {
            actionText.setText("领 取 奖 励");
            finishWithResult(true, count, unit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> startCountdown(count, unit, countdown-1), 1000);
    }

    /**
     * autoClaim changes only the statistics label. Either way the result is RESULT_OK, with count
     * as a float extra and unit as a string.
     */
    private void finishWithResult(boolean autoClaim, float count, String unit) {
        String label = autoClaim
                ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8)
                : "新人礼按钮点击";
        reportStatistics(rewardInfo.getFirstReward(), label);
        Intent data = new Intent();
        data.putExtra("count", count);
        data.putExtra("unit", unit);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Also returns RESULT_OK, so callers tell a rejection apart by the reject extra, not by the
     * result code.
     */
    private void rejectAndFinish() {
        Intent data = new Intent();
        data.putExtra("reject", true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Every event carries the reward amount, whether this is the first showing, and the event
     * label.
     */
    private void reportStatistics(int gold, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", gold)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }
}
