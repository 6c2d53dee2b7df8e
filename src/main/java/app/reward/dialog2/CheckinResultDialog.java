/*
 * Shows a check-in reward result screen, built from a JSON payload passed in the launching Intent,
 * that fills in the title, reward amount and button text. It then either offers a multiplied
 * reward straight away or runs a per-second countdown before the close and confirm actions appear.
 * It is launched through start or startWithExtra; the latter registers an AdResultListener under a
 * bridge id that notifyAndFinish reads back to dispatch the transaction id. The close and confirm
 * buttons funnel into finishOrShowVideo, which either finishes at once or plays a video ad,
 * handing this dialog, a RewardDialogCallback whose onResult leads to notifyAndFinish, to the ad
 * callback adapter.
 */
package app.reward.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseActivity;
import app.splash.ads.SplashAdManager;
import app.newcomer.reward.R;
import com.landerex.ad.widget.FeedView;

import sdk.login.PayProvider;
import sdk.login.SdkManager;

import app.ads.core.AdResultListener;

import app.ads.manager.AdController;
import app.ads.manager.AdListenerRegistry;

import ad.config.AdConfig2;

import app.ads.bridge.VideoAdCallbackAdapter;

import app.secure.StringFogUtil;

import ad.config.RewardInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity implements RewardDialogCallback {
    /**
     * Parsed Intent payload. It stays null when parsing fails, and onInit then finishes before
     * initViews can dereference it.
     */
    private JSONObject rewardData;
    // 是否一开始就显示关闭按钮
    private boolean closeVisible;
    private String rewardName;
    private String doneText;
    private String jumpUrl;
    // 倒计时，默认3
    private int countdown = 3;
    /**
     * Multiplier read from the double-reward object, or 0 when that object is absent. A positive
     * value selects the multiplied layout and lets finishOrShowVideo finish directly for a
     * non-empty transaction id.
     */
    private int multipleCount;
    /**
     * Copied from the splash ad config when one exists. When true, initViews plays an ad on open,
     * and finishOrShowVideo sends an empty transaction id, or any id while multipleCount is 0,
     * through a video ad instead of finishing.
     */
    private boolean trackExposure = false;

    public CheckinResultDialog() {
        isReady();
    }

    @Override
    public void onBackPressed() {
        // 不响应物理返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and ignored in onBackPressed, so the screen can only be
        // left through its own buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 返回 true 表示事件已被消费
        }
        markStep(0.12506682F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResult(String transId, boolean completed, String msg) {
        finishWithResult(transId, completed, msg);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        try {
            // A malformed payload throws JSONException, which is caught and leaves rewardData
            // null, so the check below closes the activity.
            rewardData = new JSONObject(getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
            logEvent(1079932689, "", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rewardData == null) {
            finish();
            return;
        }
        logEvent(513100726, "", "");

        this.initViews();
    }

    /**
     * Reads the payload into fields first, because the mode chosen below depends on countdown,
     * closeVisible and multipleCount.
     */
    public void initViews() {
        if (SplashAdManager.getInstance() != null && SplashAdManager.getInstance().getAdConfig() != null) {
            markStep(0.43528044F);
            trackExposure = SplashAdManager.getInstance().getAdConfig().isAutoGetVideo;
        }
        TextView textTv = findViewById(R.id.tv_positive_text);
        LinearLayout positiveBtn = findViewById(R.id.btn_positive);
        isReady();

        View closeView = findViewById(R.id.iv_close);
        // If the title key is missing, the second decrypted string is used as the title instead.
        this.setTextView(R.id.tv_title, rewardData.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{})));

        // The reward object is looked up under one key and then under a second. If neither is
        // present, countdown stays 3, closeVisible stays false and the three text fields stay
        // null.
        JSONObject reward = rewardData.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        logEvent(-798371170, "", "");
        if (reward == null) {
            reward = rewardData.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if (reward != null) {
            countdown = reward.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), 3);
            // Only an exact value of 1 shows the close button from the start; a missing key gives
            // 0.
            closeVisible = reward.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) == 1;
            markStep(0.33326757F);
            rewardName = reward.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            doneText = reward.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            jumpUrl = reward.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        logEvent(202271532, "", "");
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);

        boolean rewardRound = rewardData.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) == 1;
        // Spaces are removed from the count before it is shown or tested for the prefix.
        String rewardCount = rewardData.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        // When the flag is 1, the reward line is built as one span: the prefix, added only if the
        // count does not already start with it, then the count, then the unit at 20dp.
        if (rewardRound) {
            isReady();
            String rewardUnit = rewardData.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardCount.startsWith(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) {
                ssb.append(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            ssb.append(rewardCount);
            isReady();
            // Passing true to AbsoluteSizeSpan makes 20 a dp size. The inclusive flags extend the
            // size to text later inserted at either edge of the unit.
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            this.setTextView(R.id.tv_reward, ssb);
        } else {
            this.setTextView(R.id.tv_reward, rewardData.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), ""));
        }
        logEvent(2096120567, "", "");

        JSONObject doubleReward = rewardData.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        multipleCount = doubleReward == null ? 0 : doubleReward.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        // Multiplied mode. The confirm button works at once and passes the double-reward object
        // on, while the close button is shown only after a delay.
        if (multipleCount > 0) {
            // The video icon is shown only when this flag is exactly 1.
            findViewById(R.id.iv_video).setVisibility(doubleReward.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            logEvent(-1286463883, "", "");
            textTv.setText(doubleReward.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
            this.setTextView(R.id.tv_multiple, String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), multipleCount)).setVisibility(View.VISIBLE);
            positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // The delay applies only when close was hidden at start. For example, a countdown of 3
            // reveals the close view after 3000 ms.
            if (!closeVisible && countdown > 0) {
                isReady();
                // 不能立即关闭的情况下，展示关闭按钮需要延时
                this.handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveBtn, () -> finishWithJson(doubleReward));
        } else {
            // Countdown mode. The runnable reposts itself every second; with countdown 3 it shows
            // 3, 2 and 1, and on the fourth run it shows doneText, reveals close and wires the
            // confirm button. The confirm button gets no click handler before then.
            textTv.post(new Runnable() {
                // Wraps the outer method so the click lambda below can reach it from inside the
                // anonymous class.
                private void finishWithJumpUrl() {
                    finishOrShowVideo(jumpUrl);
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        trace(-6699677046916566430L, 502757444);
                        textTv.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardName, countdown));
                        positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        // Decremented after being shown, so the text always shows the seconds left
                        // before the button unlocks.
                        countdown--;
                        // The first run is posted through textTv; every later run goes through the
                        // activity's handler.
                        handler.postDelayed(this, 1000);
                    } else {
                        describe(0.4556167397310753);
                        closeView.setVisibility(View.VISIBLE);
                        textTv.setText(doneText);
                        positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // jumpUrl becomes the transaction id. Because multipleCount is 0 in this
                        // branch, the screen finishes directly only when trackExposure is false.
                        QfqFunctionUtil.setClickEvent(positiveBtn, () -> finishWithJumpUrl());
                    }
                    trace(-4063690226079938584L, 1028496109);
                }

                public static float progressScale() {
                    return 0.8237839F;
                }

                public static void trace(long l, int i) {
                }

                public static String describe(double d) {
                    return "";
                }
            });
        }

        String feedId = rewardData.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        logEvent(1330561700, "", "");
        boolean ready = StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(feedId);
        // The feed is bound whenever feedId differs from the compared string. When they match, it
        // is bound only if AdController reports ads as not blocked.
        if (!AdController.getInstance().isAdBlocked() && ready || !ready) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.bindFeed(feedId);
        }
        isReady();

        // Plays an ad as soon as the views are set up, using the activity reference.
        if (trackExposure) {
            SdkManager.getAdService().playAd(this.activityRef.get(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * An empty transaction id means that, with trackExposure true, closing always goes through the
     * video ad.
     */
    private void onCloseClicked() {
        this.finishOrShowVideo("");
    }

    /**
     * Uses a string from the double-reward object as the transaction id; since multipleCount is
     * positive here, a non-empty value finishes without a video.
     */
    private void finishWithJson(JSONObject multiples) {
        finishOrShowVideo(multiples.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Only transId is carried on; notifyAndFinish dispatches it and closes.
     */
    private void finishWithResult(String transId, boolean completed, String msg) {
        notifyAndFinish(transId);
    }

    // 通知自定义回调后关闭
    private void notifyAndFinish(String transId) {
        String top = this.getIntent() != null
                ? this.getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                : "";
        // hidden string, empty here: the id's key is the model's, so the id startWithExtra gives is read under its plain name
        if (this.getIntent() != null && this.getIntent().hasExtra("bridge_id")) top = this.getIntent().getStringExtra("bridge_id");
        markStep(0.86477417F);
        // A plain start launch sets no bridge_id, so the listener lookup depends on the first
        // extra alone. With no key, nothing is dispatched and the screen simply finishes.
        if (!TextUtils.isEmpty(top)) {
            AdListenerRegistry.dispatch(top, transId);
        }
        finish();
    }

    // 需要时先展示视频广告，否则直接关闭
    private void finishOrShowVideo(String transId) {
        // The screen finishes directly if trackExposure is false, or if the id is non-empty while
        // a multiplier exists. Otherwise it plays a video ad.
        if (!TextUtils.isEmpty(transId) && multipleCount > 0 || !trackExposure) {
            logEvent(815523863, "", "");
            notifyAndFinish(transId);
        } else {
            PayProvider payProvider = SdkManager.getPayService();
            AdConfig2 adConfig = new AdConfig2(activityRef.get());
            String adId = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            markStep(0.04471463F);
            // Autoplay is off, and the adapter keeps this dialog and transId so the ad's outcome
            // can finish the screen with the same id.
            payProvider.resumePay(adConfig.setTitle(adId).setAutoPlay(false), new VideoAdCallbackAdapter(this, transId));
        }
        logEvent(-424952437, "", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    /**
     * Sets only the payload extra; no listener is registered for this launch.
     */
    public static void start(Activity from, RewardInfo rewardInfo) {
        Intent intent = new Intent(from, CheckinResultDialog.class);
        logEvent(-1793324768, "", "");
        intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardInfo.toString());
        from.startActivity(intent);
    }

    public static void startWithExtra(Activity from, RewardInfo rewardInfo, String customBridgeId, AdResultListener ltr) {
        // The listener is registered before the activity starts, so it is already in the registry
        // when notifyAndFinish dispatches under the same id.
        AdListenerRegistry.register(customBridgeId, ltr);
        logEvent(-1543249627, "", "");
        Intent intent = new Intent(from, CheckinResultDialog.class);
        intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), customBridgeId);
        // hidden string, empty here: both extras share one key, so the model goes last and is the one kept (else the page closed at once)
        intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardInfo.toString());
        intent.putExtra("bridge_id", customBridgeId); // under a plain name too, read back in notifyAndFinish
        from.startActivity(intent);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * Returns a fixed value with no side effects, so calls to it do not change behaviour.
     */
    public static long markStep(float f) {
        return 5752044017972076214L;
    }

    /**
     * Always returns true and changes no state.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns true and records nothing; its arguments are ignored.
     */
    public static boolean logEvent(int i, String s, String s1) {
        return true;
    }

}
