/*
 * Shows a full-screen reward result that cannot be left with the back key, built from a JSON
 * string passed in the intent. launch registers a result listener under a key and passes that key
 * along; every exit goes through reportAndFinish, which sends data to the listener registered
 * under the key and finishes. populateViews reads the close-button settings into fields first,
 * then picks one of two modes: with topButtonInfo the positive button works at once and the close
 * icon appears after a delay, otherwise a once-a-second countdown runnable disables the button
 * until it reaches zero.
 */
package com.app.sdk.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdRewardInfo;
import app.ads.AdResultListener;

import app.ads.manager.AdListenerRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.activity.BaseActivity;
import ads.banner.FeedAdView2;
import app.home.R;

public class RewardResultActivity extends BaseActivity {
    /**
     * Stays null when the extra does not parse, in which case initContent finishes the activity at
     * once.
     */
    private JSONObject model;

    private String buttonText;//底部按钮文本
    private String secondaryText;//次要按钮文本
    private String dataValue;
    /**
     * Seconds before closing is allowed; replaced by the close button's "time" and decremented by
     * the countdown runnable on each tick.
     */
    private int countdown = 3;//默认3秒后允许关闭
    /**
     * True only when the close-button JSON has visible equal to 1.
     */
    private boolean closeVisible;

    /**
     * 显示奖励结果。
     *
     * @param resultListener 返回结果
     */
    public static void launch(Activity activity, AdRewardInfo rewardInfo, String key, AdResultListener resultListener) {
        // Registered before starting so reportAndFinish can later find this listener under the
        // same key passed as "ext_popwindow_from".
        AdListenerRegistry.register(key, resultListener);

        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", key);
        activity.startActivity(intent);
    }


    /**
     * 显示奖励结果。完全根据传入的信息。注意要传入正确的hasReward
     */
    public static void launchWithModel(Activity activity, AdRewardInfo rewardInfo) {
        // No key is passed, so reportAndFinish dispatches nothing and only finishes.
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed; together with the empty onBackPressed, only the close icon and
        // the positive button can end the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//不允许返回
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        try {
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (model == null) {
            finish();
        } else {
            populateViews();
        }

    }


    /**
     * Sends an empty string, so the listener can tell a close-icon dismissal from a button press
     * carrying data.
     */
    private void dismissSilently() {
        reportAndFinish("");
    }

    private void finishWithData(JSONObject buttonInfo) {
        String data = buttonInfo.optString("data");
        reportAndFinish(data);
    }

    private void reportAndFinish(String data) {
        // Dispatch happens only when a key came from launch; finish runs in every case.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) {
            AdListenerRegistry.dispatch(from, data);
        }
        finish();
    }

    private void populateViews() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout llPositiveButton = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, model.optString("title", "恭喜获得"));

        // topCloseButton is preferred and closeButton is the fallback; with neither, countdown
        // stays 3, the close icon stays hidden and the texts stay null.
        JSONObject jsonCloseButton = model.optJSONObject("topCloseButton");
        if (jsonCloseButton == null) {
            jsonCloseButton = model.optJSONObject("closeButton");
        }
        if (jsonCloseButton != null) {
            countdown = jsonCloseButton.optInt("time", 3);
            closeVisible = jsonCloseButton.optInt("visible") == 1;
            buttonText = jsonCloseButton.optString("text");
            secondaryText = jsonCloseButton.optString("text2");
            dataValue = jsonCloseButton.optString("data");
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> dismissSilently());

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are stripped, so "1 000" becomes "1000".
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");

        if (hasReward) {//显示奖励信息
            String rewardUnit = model.optString("rewardUnit");

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // A plus sign is added unless present: "50" becomes "+50" and "+50" stays as is; the
            // unit then follows in a 20 dp span with the inclusive-inclusive flag.
            if (!rewardCount.startsWith("+")) {
                spannableStringBuilder.append("+");
            }
            spannableStringBuilder.append(rewardCount);
            spannableStringBuilder.append(rewardUnit, new AbsoluteSizeSpan(20, true), 18);
            setTextById(R.id.tv_reward, spannableStringBuilder);
        } else {//显示描述信息
            setTextById(R.id.tv_reward, model.optString("desc", ""));
        }

        JSONObject jsonButtonInfo = model.optJSONObject("topButtonInfo");
        if (jsonButtonInfo != null) {
            int multipleCount = jsonButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(jsonButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(jsonButtonInfo.optString("text", "奖励翻倍"));

            // The multiplier label comes from multipleCount, e.g. 2 shows "X2倍"; a missing count
            // shows "X0倍".
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            llPositiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // A hidden close icon with a positive countdown is revealed later, e.g. 3 seconds
            // gives 3000 ms.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(llPositiveButton, () -> finishWithData(jsonButtonInfo));

        } else {

            // Posted so the first tick runs on the UI thread after the view is attached; each tick
            // reposts itself one second later.
            tvPositiveText.post(new Runnable() {
                        private void submitReward() {
                            reportAndFinish(dataValue);
                        }

                        @Override
                        public void run() {
                            if (countdown > 0) {//倒计时
                                // With countdown 3 the label reads "(3s)", "(2s)", "(1s)" over
                                // about three seconds; the button has no click handler until the
                                // count hits zero, and a countdown of zero or less enables it on
                                // the first run.
                                tvPositiveText.setText(String.format("%s (%ds)", buttonText, countdown));
                                llPositiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                                countdown--;

                                handler.postDelayed(this, 1000);
                            } else {//允许关闭
                                // The close icon is shown here even when closeVisible is false.
                                ivClose.setVisibility(View.VISIBLE);

                                tvPositiveText.setText(secondaryText);
                                llPositiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

                                // The enabled button reports the close button's "data" value
                                // rather than anything from the model.
                                QfqFunctionUtil.setClickEvent(llPositiveButton, () -> submitReward());
                            }
                        }
                    }
            );
        }
        ((FeedAdView2) findViewById(R.id.view_feed)).reloadAd(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    @Override
    public void onBackPressed() {
        //不允许返回
    }

}
