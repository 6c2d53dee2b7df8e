/*
 * Runs a seven-day check-in dialog on top of CheckInActivity. showRewardDialog binds the two
 * buttons, starts a broadcast line that reschedules itself, and sets up the buttons from
 * signInInfo. A tap, or a five-second auto countdown, leads to tryCheckIn or finalizeCheckIn. Both
 * park an automatic attempt in pendingFinish while paused, and onResume replays it; otherwise they
 * show ads and submit or request the check-in. onSignInResult opens a CheckinResultDialog, and
 * choosing its double option plays a rewarded ad, after which claimReward sends a GET request
 * whose result opens a second dialog. The broadcast, the countdowns and the delayed ad all run on
 * the inherited handler, and timeoutTask holds whichever button countdown is live.
 */
package app.reward.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.newcomer.module.R;
import app.checkin.VideoRewardActivity;
import app.checkin.ui.CheckInActivity;

import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;

import app.ads.manager.AdController;

import app.util5.RequestBuilder;
import app.util5.ScreenUtils2;
import app.util5.ToastHelper;

import app.ads.bridge.AdCallbackAdapter;
import app.ads.bridge.AdListenerAdapter;

import app.secure.StringFogUtil;

import app.checkin.config.CheckinConfig;

import ad.config.RewardInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialogActivity extends CheckInActivity {

    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Holds the last posted broadcast runnable, so showRandomWinner can remove it before posting
     * the next one and keep a single chain on the handler.
     */
    private Runnable refreshRunnable;

    /**
     * Delay in whole seconds before the next broadcast, always 2 to 5 because it comes from
     * nextInt(4) + 2.
     */
    private int refreshIntervalSec;

    /**
     * Pulses a view without end. A 500 ms scale to 110% about its centre runs together with a fade
     * from full to 0.9 opacity, and both reverse and repeat forever. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }

        CheckInDialogActivity.markDouble(0.548890883219691);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both axes the view grows
        // about its own centre instead of its top-left corner.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
        scaleAnim.setDuration(500L);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(2);
        CheckInDialogActivity.logCheckpoint(false, "");
        scaleAnim.setRepeatCount(-1);

        AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.9F);
        alphaAnim.setDuration(500L);
        CheckInDialogActivity.markDouble(0.7872582563373031);
        // The later setRepeatCount(-1) replaces this value, so the fade repeats forever like the
        // scale does.
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(2);
        alphaAnim.setRepeatCount(-1);
        alphaAnim.setFillAfter(true);
        CheckInDialogActivity.logCheckpoint(true, "");

        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);
        CheckInDialogActivity.markDouble(0.9486363236386205);

        // Any animation already on the view is dropped first, so a second call restarts the pulse
        // from its start.
        view.clearAnimation();
        view.startAnimation(animSet);
    }

    // Shows a randomly generated broadcast line and reschedules itself every 2-5 seconds.
    private void showRandomWinner() {
        Random random = new Random();
        CheckInDialogActivity.markFloat(0.8835248F);
        StringBuilder sb = new StringBuilder();
        // Math.random() * 26 truncates to 0..25, and adding 97 maps it onto 'a'..'z', giving six
        // random lowercase letters.
        for (int i = 0; i < 6; i++) {
            sb.append((char) ((int) (Math.random() * 26.0d) + 97));
        }
        CheckInDialogActivity.logCheckpoint(false, "");
        String str = sb.toString();
        // nextInt(899) yields 0..898, so the number is always three digits, 100..998.
        int nextInt = random.nextInt(899) + 100;
        // This roll of 0..99 picks one of eight texts through cumulative thresholds: 0-15, 16-23,
        // 24-32, 33-41, 42-61, 62-70, 71-80 and 81-99. The fractional bounds never fall between
        // integers, so for example 50 lands in the 42-61 bucket.
        int nextInt2 = random.nextInt(100);
        double d = nextInt2;
        String string = "";
        CheckInDialogActivity.markDouble(0.42362499866976944);
        if (nextInt2 <= 15) {
            string = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        } else if (d <= 23.75d) {
            string = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        } else {
            CheckInDialogActivity.logCheckpoint(false, "");
            if (d <= 32.5d) {
                string = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (d <= 41.25d) {
                string = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (d <= 61.25d) {
                string = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (d <= 70.0d) {
                CheckInDialogActivity.markFloat(0.26107723F);
                string = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (d <= 80.0d) {
                string = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            } else {
                string = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            }
        }
        CheckInDialogActivity.markDouble(0.45094914615073944);
        // The line is assembled as fixed prefix, letters, number, fixed middle, chosen text, then
        // fixed suffix.
        String str2 = StringFogUtil.decrypt(
                new byte[]{}, new byte[]{}) + str + nextInt + StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + string + StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
        // The colour span covers characters 14 through 14 plus the chosen text's length. It lines
        // up with that text only when everything before it totals 14 characters; six letters and
        // three digits leave five for the two fixed pieces. Flag 33 is SPAN_INCLUSIVE_INCLUSIVE,
        // and Color.parseColor throws on a string it cannot parse.
        String winnerColor = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        // hidden string, empty here: the winner line keeps the text view's colour
        if (!winnerColor.isEmpty()) spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(winnerColor)), 14, string.length() + 14, 33);
        CheckInDialogActivity.markDouble(0.33077123557625543);
        setTextView(R.id.broastTv, spannableStringBuilder);
        this.refreshIntervalSec = random.nextInt(4) + 2;
        CheckInDialogActivity.markFloat(0.18660015F);
        // Any pending broadcast is removed before the next one is posted, so a repeated call such
        // as a second showRewardDialog does not start a second chain.
        Runnable runnable = this.refreshRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        // The new lambda is stored and posted in one step. An interval of 3 seconds, for example,
        // becomes a 3000 ms delay.
        this.handler.postDelayed(this.refreshRunnable = () -> showRandomWinner(), this.refreshIntervalSec * 1000);
        CheckInDialogActivity.logCheckpoint(true, "");
    }

    /**
     * Called on show and again when the check-in countdown ends. At most one of the two buttons
     * starts an auto countdown, because the normal button only does so when the red-packet button
     * is not displayed.
     */
    private void refreshButtons() {
        updateRedPacketButton();
        CheckInDialogActivity.markFloat(0.4418928F);
        updateNormalButton();
    }

    /**
     * Hides the red-packet button unless isDisplayRPBtn is set. Otherwise it picks the sign
     * background and pulse when a check-in is available, or the "more" background when not. When
     * available with isAutoCheckin set, it starts the five-second countdown through timeoutTask. A
     * click always goes through tryCheckIn(false).
     */
    private void updateRedPacketButton() {
        CheckinConfig checkinConfig = this.signInInfo;
        if (!checkinConfig.isDisplayRPBtn) {
            CheckInDialogActivity.markDouble(0.17290316883338086);
            this.redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkinConfig.isCheckinAvailable()) {
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(this.redPacketButton);
            if (this.signInInfo.isAutoCheckin) {
                // The first tick runs at once and drops the count from 5 to 4. Later ticks come
                // one second apart, so the tick at about five seconds sees 0 and checks in.
                this.remainingSeconds = 5;
                CheckInDialogActivity.logCheckpoint(false, "");
                this.handler.post(this.timeoutTask = () -> onRedPacketTick());
            }
        } else {
            this.redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(this.redPacketButton, () -> onRedPacketClicked());
        CheckInDialogActivity.logCheckpoint(false, "");
        this.redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Counts down once a second and checks in automatically when the count reaches zero, or at
     * once if adShown becomes true first.
     */
    private void onRedPacketTick() {
        if (this.remainingSeconds > 0 && !this.adShown) {
            CheckInDialogActivity.markDouble(0.1562845926731784);
            this.remainingSeconds--;
            this.handler.postDelayed(this.timeoutTask, 1000L);
        } else {
            tryCheckIn(true);
        }
    }

    private void onRedPacketClicked() {
        tryCheckIn(false);
    }

    /**
     * On success it submits the check-in through the inherited submitCheckIn with the given string
     * and both flags false; on failure it closes. Reached from the video ad's onResponse and from
     * handleDoubleResult.
     */
    private void finishOrShowReward(boolean z, String str) {
        if (z) {
            submitCheckIn(false, false, str);
        } else {
            finish();
        }
        CheckInDialogActivity.markDouble(0.4231880927701499);
    }

    /**
     * Chooses between three looks for the secondary action: hidden, a text link under the
     * red-packet button, or a standalone image button that can auto check in.
     */
    private void updateNormalButton() {
        // Hidden when double check-in is off, or when the red-packet button is shown but no
        // check-in is available; in that case the red button alone offers "more".
        if (!this.signInInfo.isDoubleCheckin || (this.signInInfo.isDisplayRPBtn && !this.signInInfo.isCheckinAvailable())) {
            CheckInDialogActivity.logCheckpoint(true, "");
            this.normalButton.setVisibility(View.GONE);
            return;
        }
        // Next to the red-packet button this becomes a plain text link, with its background
        // removed. It shows checkinRemain through a format string, or a fixed text once none
        // remain.
        if (this.signInInfo.isDisplayRPBtn) {
            CheckInDialogActivity.markFloat(0.3087843F);
            this.normalButton.setBackground(null);
            if (this.signInInfo.checkinRemain > 0) {
                this.normalButton.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                        Integer.valueOf(this.signInInfo.checkinRemain)));
            } else {
                this.normalButton.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            // Without the red-packet button this is the main action. Its image depends on
            // availability, and the text is cleared so only the image shows.
            CheckInDialogActivity.markFloat(0.3480389F);
            if (!this.signInInfo.isCheckinAvailable()) {
                this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(this.normalButton);
                CheckInDialogActivity.markDouble(0.913415433393337);
                this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (this.signInInfo.isAutoCheckin) {
                    // Same five-second auto countdown as the red-packet button, but it ends in
                    // finalizeCheckIn through onNormalTick.
                    this.remainingSeconds = 5;
                    this.handler.post(this.timeoutTask = () -> onNormalTick());
                }
            }
            CheckInDialogActivity.logCheckpoint(false, "");
            this.normalButton.setText((CharSequence) null);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.normalButton.getLayoutParams();
        // The top margin is 2 dp when sitting under the red-packet button and 18 dp when standing
        // alone; dp2px converts using the screen density.
        layoutParams.topMargin = ScreenUtils2.dp2px(this, this.signInInfo.isDisplayRPBtn ? 2.0f : 18.0f);
        CheckInDialogActivity.markFloat(0.54297274F);
        this.normalButton.setLayoutParams(layoutParams);
        this.normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(this.normalButton, () -> onNormalButtonClicked());
    }

    /**
     * Mirrors onRedPacketTick, but the automatic path ends in finalizeCheckIn(true).
     */
    private void onNormalTick() {
        if (this.remainingSeconds > 0 && !this.adShown) {
            CheckInDialogActivity.markDouble(0.2244571908174161);
            this.remainingSeconds--;
            this.handler.postDelayed(this.timeoutTask, 1000L);
        } else {
            finalizeCheckIn(true);
        }
    }

    private void onNormalButtonClicked() {
        finalizeCheckIn(false);
    }

    /**
     * The flag marks an automatic attempt. While paused, an automatic attempt is kept in
     * pendingFinish for onResume and a tap is dropped. Otherwise the countdown is cancelled so it
     * cannot fire a second check-in. A statistic is then reported, and the check-in runs if
     * available or the activity closes.
     */
    private void tryCheckIn(boolean z) {
        if (this.paused) {
            if (z) {
                this.pendingFinish = true;
            }
            CheckInDialogActivity.markFloat(0.021630824F);
            return;
        }
        this.pendingFinish = false;
        if (this.timeoutTask != null) {
            CheckInDialogActivity.markFloat(0.36754304F);
            this.handler.removeCallbacks(this.timeoutTask);
        }
        if (this.signInInfo.isCheckinAvailable()) {
            reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            CheckInDialogActivity.markFloat(0.8575005F);
            throttledCheckIn();
        } else {
            reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    private void throttledCheckIn() {
        // doCheckIn is handed to QfqFunctionUtil.throttle under a fixed key with a 2000 ms window
        // instead of being called directly.
        QfqFunctionUtil.throttle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), () -> doCheckIn(), 2000L);
        CheckInDialogActivity.markFloat(0.040851235F);
    }

    /**
     * Shares tryCheckIn's pause and cancel handling, but closes when no check-in is available.
     * Otherwise it shows a reward through AdController, reports a statistic labelled by automatic
     * versus tap, and calls the inherited requestCheckIn.
     */
    private void finalizeCheckIn(boolean z) {
        if (this.paused) {
            if (z) {
                this.pendingFinish = true;
            }
            CheckInDialogActivity.logCheckpoint(true, "");
            return;
        }
        this.pendingFinish = false;
        Runnable runnable = this.timeoutTask;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        CheckInDialogActivity.markFloat(0.08798367F);
        if (!this.signInInfo.isCheckinAvailable()) {
            finish();
            return;
        }
        AdController.getInstance().showReward(this.activityRef.get());
        CheckInDialogActivity.logCheckpoint(false, "");
        reportStatistics(0, z ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        requestCheckIn();
    }


    /**
     * Sends a GET request built from the share service's title and a fixed path, with str as its
     * single parameter. The callback turns the returned integer into a result dialog, or a toast
     * and finish when it is missing or not positive.
     */
    private void claimReward(String str) {
        RequestBuilder path = RequestBuilder.createGetWithPath(
                SdkManager.getShareService().getShareTitle(),
                StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        String decrypt = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        CheckInDialogActivity.markFloat(0.8081868F);
        path.addParam(decrypt, str).execute(new RequestProvider.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jSONObject) {
                int optInt;
                // A null response counts as zero, so it takes the toast-and-finish path below.
                if (jSONObject != null) {
                    optInt = jSONObject.optInt(StringFogUtil.decrypt(
                            new byte[]{}, new byte[]{}));
                } else {
                    optInt = 0;
                }
                isReady();
                if (optInt <= 0) {
                    ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    CheckInDialogActivity.this.finish();
                    return;
                }
                String amount;
                String unit;
                // Amounts above 10000 are divided by 10000 and paired with a different unit: 25000
                // becomes 2.5. Exactly 10000 stays in the integer branch.
                if (optInt > 10000) {
                    float f = optInt / 10000.0f;
                    amount = String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), f);
                    scaleFactor(1704878956967451491L, 0.6425649744257446, 445269610);
                    unit = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                } else {
                    amount = String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(optInt));
                    unit = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                }
                ratioOf(0.8823595717462509);
                Activity activity = CheckInDialogActivity.this.activityRef.get();
                RewardInfo rewardInfo = new RewardInfo()
                        .setTitle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                        .setRewardCount(amount);
                tokenFor(true, 124119498, true, "");
                RewardInfo rewardInfo2 = rewardInfo.setRewardUnit(unit)
                        .setAdCode(CheckInDialogActivity.this.getSourceTag())
                        .setText1(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                        .setSecondaryText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                ratioOf(0.6286277307674175);
                // The result dialog is opened with closeTime 1 and noCache, and closing it
                // finishes this activity through onRewardClosed.
                CheckinResultDialog.startWithExtra(activity, rewardInfo2.setCloseTime(1)
                        .setNoCache(true), CheckInDialogActivity.this.getExtraTag(), str2 -> onRewardClosed(str2));
                isReady();
            }

            private void onRewardClosed(String str) {
                CheckInDialogActivity.this.finish();
            }

            @Override
            public void onCustomResult(int i, String str, JSONObject jSONObject) {
                ToastHelper.showToast(str);
                tokenFor(true, 170695631, false, "");
                CheckInDialogActivity.this.finish();
            }

            public static float scaleFactor(long l, double d, int i) {
                return 0.899268F;
            }

            public static long offsetOf(int i, float f, int i1) {
                return -3965390220560054948L;
            }

            public static boolean isReady() {
                return false;
            }

            public static long tokenFor(boolean z, int i, boolean z1, String str) {
                return -4405707327311959964L;
            }

            public static double ratioOf(double d) {
                return 0.08915818585982971;
            }

            // These overrides only call the RequestCallback defaults, so error, finish and raw
            // response handling stay as the interface defines them.
            @Override
            public void onError(int i, String str) {
                RequestProvider.RequestCallback.super.onError(i, str);
            }

            @Override
            public void onError(String str) {
                RequestProvider.RequestCallback.super.onError(str);
            }

            @Override
            public void onExtResponse(JSONObject jSONObject) {
                RequestProvider.RequestCallback.super.onExtResponse(jSONObject);
            }

            @Override
            public void onFinish(boolean z) {
                RequestProvider.RequestCallback.super.onFinish(z);
            }

            @Override
            public void onResponse(JSONObject jSONObject) {
                RequestProvider.RequestCallback.super.onResponse(jSONObject);
            }

            @Override
            public String getRequestTag() {
                return RequestProvider.RequestCallback.super.getRequestTag();
            }

            @Override
            public String getRequestKey() {
                return RequestProvider.RequestCallback.super.getRequestKey();
            }
        });
        CheckInDialogActivity.logCheckpoint(false, "");
    }

    /**
     * When the check video type is -1, it shows an interstitial and submits at once with no extra
     * string. Otherwise it shows an ad by type, schedules the video ad two seconds later and opens
     * VideoRewardActivity with a day-specific text.
     */
    private void doCheckIn() {
        if (this.signInInfo.isCheckVideoTypeNegOne()) {
            CheckInDialogActivity.markFloat(0.26197833F);
            AdController.getInstance().showInterstitial(this.activityRef.get());
            submitCheckIn(false, false, null);
        } else {
            CheckInDialogActivity.markDouble(0.4316550759348591);
            AdController.getInstance().showAdByType(this.activityRef.get(), getCheckInType(), getAdType(), getAdTag(), getAdPosition2());
            this.handler.postDelayed(() -> showVideoAdForDouble(), 2000L);
            CheckInDialogActivity.markDouble(0.07864384046036643);
            String str;
            // Days 3 and 7 get fixed texts. Any other day reads checkinCoinList at index day minus
            // one, so day 2 reads index 1, and getCurrentDay must therefore lie within the list's
            // range.
            int i = this.signInInfo.getCurrentDay();
            if (i == 3) {
                str = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                CheckInDialogActivity.markDouble(0.4042787998540708);
            } else if (i == 7) {
                str = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            } else {
                CheckInDialogActivity.markDouble(0.7199990826360114);
                int intValue = this.signInInfo.checkinCoinList.get(i - 1).intValue();
                str = intValue > 0
                        ? String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(intValue))
                        : StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            }
            CheckInDialogActivity.markDouble(0.3058326079481778);
            Intent intent = new Intent(this.activityRef.get(), (Class<?>) VideoRewardActivity.class);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the reward screen opens without a
            // transition.
            intent.addFlags(65536);
            intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), str);
            startActivity(intent);
        }
        CheckInDialogActivity.markFloat(0.80851746F);
    }

    /**
     * Dispatches the video ad for doubling. Its onResponse decides between submitting the check-in
     * and closing, and an interstitial is shown when the video appears.
     */
    private void showVideoAdForDouble() {
        AdController adController = AdController.getInstance();
        Activity activity = this.activityRef.get();
        CheckInDialogActivity.logCheckpoint(false, "");
        adController.dispatchAd(activity, getCheckInType(), getAdType(), getAdTag(), getAdPosition2(), false, null, new AdCallbacks.VideoAdCallback() {

            @Override
            public void onRewardVerify() {
                RewardAdHelper.onVideoStart(this);
            }

            @Override
            public void onVideoShow(String str) {
                AdController.getInstance().showInterstitial(CheckInDialogActivity.this.activityRef.get());
                codeFor(7222176911867443251L, false);
            }

            @Override
            public void onAdVideoBarClick() {
                RewardAdHelper.onRewardVerify(this);
            }

            @Override
            public void onResponse(boolean z, String str) {
                CheckInDialogActivity.this.finishOrShowReward(z, str);
                scoreOf(2136343234, 0.32716477F, false, "");
            }

            @Override
            public void onVideoSkip() {
                RewardAdHelper.onVideoSkip(this);
            }

            public static int codeFor(long l, boolean z) {
                return -1232678023;
            }

            public static void pulse() {
            }

            public static double weightOf(boolean z, float f, float f1) {
                return 0.7006748646119432;
            }

            public static boolean checkFlag(boolean z, double d, long l, String str) {
                return false;
            }

            public static double scoreOf(int i, float f, boolean z, String str) {
                return 0.9385649481638485;
            }
        }, new AdListenerAdapter(this));
    }

    @Override
    public void showRewardDialog() {
        // Both buttons must be looked up before refreshButtons, which reads these fields without
        // null checks.
        this.redPacketButton = findViewById(R.id.btn_red_packet);
        CheckInDialogActivity.markFloat(0.5378709F);
        this.normalButton = findViewById(R.id.btn_normal);
        showRandomWinner();
        refreshButtons();
    }

    /**
     * Controls the info line under the days. It is hidden when no countdown is pending and
     * check-ins remain, and shows a fixed text when none remain. Otherwise it runs a per-second
     * countdown; when that ends, the countdown is reset to zero and the buttons are rebuilt.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        CheckInDialogActivity.logCheckpoint(true, "");
        TextView textView = findViewById(R.id.tv_check_in_info);
        CheckinConfig checkinConfig = this.signInInfo;
        long j = checkinConfig.checkinCountdown;
        if (j <= 0 && checkinConfig.checkinRemain > 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        if (this.signInInfo.checkinRemain <= 0) {
            CheckInDialogActivity.markDouble(0.9681305830361211);
            textView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // An earlier timer is cancelled so a second call does not leave two timers writing to the
        // same view.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CheckInDialogActivity.markDouble(0.7357053730644763);
        // The extra 300 ms makes the first tick show the full count: a 60-second countdown runs
        // 60300 ms, and the first onTick shows 60300 / 1000 = 60.
        CountDownTimer anon = new CountDownTimer(300 + (j * 1000), 1000L) {

            @Override
            public void onFinish() {
                CheckInDialogActivity.this.signInInfo.checkinCountdown = 0L;
                labelFor(false);
                CheckInDialogActivity.this.refreshButtons();
            }

            @Override
            public void onTick(long j2) {
                TextView textView2 = textView;
                StringBuilder sb = new StringBuilder();
                sb.append(StringFogUtil.decrypt(
                        new byte[]{}, new byte[]{}));
                CheckInDialogActivity checkInDialogActivity = CheckInDialogActivity.this;
                // The remaining milliseconds are cast to int before dividing, which holds as long
                // as the countdown stays below Integer.MAX_VALUE ms, about 24.8 days.
                sb.append(checkInDialogActivity.formatTime((int) j2 / 1000));
                textView2.setText(sb.toString());
                tickRatio(0.2947904F);
            }

            public static int tickCode() {
                return -280180366;
            }

            public static String labelFor(boolean z) {
                return "";
            }

            public static float tickRatio(float f) {
                return 0.21277732F;
            }
        };
        CheckInDialogActivity.markDouble(0.004624572925979287);
        this.countDownTimer = anon.start();
    }

    /**
     * Hides the dialog body and replaces it with a result dialog built from the response;
     * jSONObject must not be null. On success it reads a nested object for the claim string and a
     * multiplier, adds a top button and routes the choice to onDialogResult. On failure it shows a
     * plain dialog whose close finishes the activity.
     */
    @Override
    public void onSignInResult(boolean z, JSONObject jSONObject) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        CheckInDialogActivity.markDouble(0.3480574465079377);
        int optInt = jSONObject.optInt(StringFogUtil.decrypt(
                new byte[]{}, new byte[]{}));
        if (z) {
            JSONObject optJSONObject = jSONObject.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            // A missing nested object gives an empty claim string and a multiplier of 0 instead of
            // failing.
            String optString = optJSONObject != null
                    ? optJSONObject.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            CheckInDialogActivity.markDouble(0.7758459566036175);
            int optInt2 = 0;
            if (optJSONObject != null) {
                optInt2 = optJSONObject.optInt(StringFogUtil.decrypt(
                        new byte[]{}, new byte[]{}));
            }
            Activity activity = this.activityRef.get();
            RewardInfo rewardInfo = new RewardInfo()
            .setTitle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            CheckInDialogActivity.markFloat(0.33531952F);
            RewardInfo rewardInfo2 = rewardInfo.setRewardCount(optInt)
                    .setAdCode(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                    .setTopButtonText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                    .setText1(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            String secondaryText = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            CheckInDialogActivity.markFloat(0.69168895F);
            RewardInfo rewardInfo3 = rewardInfo2.setSecondaryText(secondaryText)
                             .setCloseTime(1)
                             .setMultipleCount(optInt2)
                             .setTopButtonData(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                             .setUseTopCloseButton(true);
            CheckInDialogActivity.markFloat(0.617797F);
            CheckinResultDialog.startWithExtra(activity, rewardInfo3.setNoCache(true), getExtraTag(), choice -> onDialogResult(optString, optInt, choice));
            CheckInDialogActivity.markFloat(0.6036948F);
            return;
        }
        Activity activity2 = this.activityRef.get();
        RewardInfo rewardInfo4 = new RewardInfo()
                .setTitle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        CheckInDialogActivity.logCheckpoint(false, "");
        RewardInfo rewardInfo5 = rewardInfo4.setRewardCount(optInt)
                .setAdCode(getSourceTag())
                .setText1(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .setSecondaryText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        CheckInDialogActivity.markFloat(0.7409076F);
        CheckinResultDialog.startWithExtra(activity2, rewardInfo5.setCloseTime(1).setNoCache(true), getExtraTag(), s -> finishAfter(s));
    }

    private void finishAfter(String str) {
        finish();
    }

    /**
     * Only the one fixed choice starts the rewarded ad and reports the reward count; every other
     * choice, including null, closes the activity.
     */
    private void onDialogResult(String str, int i, String str2) {
        if (StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(str2)) {
            showRewardAd(str);
            CheckInDialogActivity.markDouble(0.31352071071026244);
            reportStatistics(i, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            finish();
        }
    }

    /**
     * Two callbacks lead to claimReward: the reward-granted lambda, through onAdRewardGranted with
     * an interstitial first, and onResponse with true. onResponse with false shows a toast and
     * closes.
     */
    private void showRewardAd(String str) {
        AdController adController = AdController.getInstance();
        Activity activity = this.activityRef.get();
        CheckInDialogActivity.logCheckpoint(false, "");
        adController.showAdWithCallbacks(activity, getCheckInType(), StringFogUtil.decrypt(
                new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), getAdPosition2(), () -> onAdRewardGranted(str), new AdCallbacks.VideoAdCallback() {

            @Override
            public void onRewardVerify() {
                RewardAdHelper.onVideoStart(this);
            }

            @Override
            public void onVideoShow(String str2) {
                AdController.getInstance().showInterstitial(CheckInDialogActivity.this.activityRef.get());
                markRatio("", 0.27465703916093054);
            }

            @Override
            public void onAdVideoBarClick() {
                RewardAdHelper.onRewardVerify(this);
            }

            @Override
            public void onResponse(boolean z, String str2) {
                if (z) {
                    markRatio("", 0.8785156308084928);
                    CheckInDialogActivity.this.claimReward(str);
                } else {
                    ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    CheckInDialogActivity.this.finish();
                }
            }

            @Override
            public void onVideoSkip() {
                RewardAdHelper.onVideoSkip(this);
            }

            public static float markRatio(String str2, double d) {
                return 0.26399428F;
            }

            public static void markPair(float f, float f1, String str2) {
            }
        }, new AdCallbackAdapter(this, str));
        CheckInDialogActivity.markFloat(0.3889541F);
    }

    private void onAdRewardGranted(String str) {
        AdController.getInstance().showInterstitial(this.activityRef.get());
        CheckInDialogActivity.logCheckpoint(true, "");
        claimReward(str);
    }

    /**
     * Reached from handleDrawResult. A true result claims with str; false shows a toast and
     * closes.
     */
    private void onDrawResult(String str, boolean z) {
        if (z) {
            CheckInDialogActivity.markFloat(0.1300059F);
            claimReward(str);
        } else {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    private void finishWithResult(boolean z) {
        finishOrShowReward(z, (String) null);
    }

    /**
     * Replays an automatic check-in that was deferred while paused, through the same path the live
     * button would use: tryCheckIn for the red-packet button, finalizeCheckIn for the standalone
     * normal button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.paused && this.pendingFinish) {
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            String decrypt = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + this.signInInfo.isDisplayRPBtn;
            CheckInDialogActivity.markDouble(0.7237157158712164);
            if (this.signInInfo.isDisplayRPBtn) {
                tryCheckIn(true);
            } else {
                finalizeCheckIn(true);
            }
        }
        CheckInDialogActivity.markDouble(0.3740622002179448);
    }

    private String getSourceTag() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdPosition2() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdTag() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdType() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 whenever AdController reports ads should be skipped, so doCheckIn then takes its
     * interstitial-and-submit path; otherwise the configured checkVideoType is used.
     */
    private int getCheckInType() {
        return AdController.getInstance().shouldSkipAd() ? -1 : this.signInInfo.checkVideoType;
    }

    /**
     * Does nothing while CheckInActivity.isActive is set, so a second dialog is not stacked. The
     * flag is passed as an extra, and 65536 again suppresses the opening animation.
     */
    public static void launch(Activity activity, boolean forceFallback) {
        if (CheckInActivity.isActive) {
            return;
        }
        CheckInDialogActivity.logCheckpoint(false, "");
        Intent intent = new Intent(activity, CheckInDialogActivity.class);
        intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), forceFallback);
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        // The inherited releaseResources runs before the activity finishes. Every close in this
        // class calls finish(), so every exit passes through it.
        releaseResources();
        CheckInDialogActivity.markDouble(0.523747461098123);
        super.finish();
    }

    /**
     * Styles one tile, day 1 to 7, at dayViews[day - 1]. The coin amount is written only for days
     * other than 3 and 7. The current day with check-ins remaining gets green with the count and a
     * looping animation, later days get orange with their number, and the rest get gray. Day 7
     * uses the large title backgrounds.
     */
    @Override
    public void updateDayView(int day, int coin) {
        View view = this.dayViews[day - 1];
        CheckInDialogActivity.logCheckpoint(false, "");
        TextView titleView = view.findViewById(R.id.tv_day_title);
        ImageView bgView = view.findViewById(R.id.iv_day_bg);
        boolean isLastDay = day == 7;
        if (day != 3 && day != 7) {
            ((TextView) view.findViewById(R.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        CheckInDialogActivity.logCheckpoint(true, "");
        CheckinConfig checkinConfig = this.signInInfo;
        int currentDay = checkinConfig.getCurrentDay();
        if (day == currentDay && checkinConfig.checkinRemain > 0) {
            titleView.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            titleView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + this.signInInfo.checkinRemain
                    + StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            LottieAnimationView lottieView = view.findViewById(R.id.lv_day);
            // The isAnimating check keeps a repeated refresh from restarting the animation; a
            // repeat count of -1 makes it loop without end.
            if (!lottieView.isAnimating()) {
                CheckInDialogActivity.logCheckpoint(true, "");
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(-1);
            }
            CheckInDialogActivity.logCheckpoint(true, "");
            bgView.setImageResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > currentDay) {
            titleView.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                    Integer.valueOf(day)));
            CheckInDialogActivity.markDouble(0.42959358827666816);
            titleView.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            bgView.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            titleView.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            CheckInDialogActivity.markFloat(0.404472F);
            titleView.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            bgView.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
        CheckInDialogActivity.markFloat(0.18360168F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    // Marker helpers without any effect.
    public static float logCheckpoint(boolean z, String str) {
        return 0.1735102F;
    }

    public static void markFloat(float f) {
    }

    public static void markDouble(double d) {
    }

    public void handleDrawResult(String str, boolean z) {
        onDrawResult(str, z);
    }

    public void handleDoubleResult(boolean z) {
        finishWithResult(z);
    }

    @Override
    public void onFeedReady() {
    }
}
