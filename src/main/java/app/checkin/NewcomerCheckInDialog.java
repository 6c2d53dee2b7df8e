/*
 * Runs a check-in dialog screen. Launching goes through start2. showRewardDialog wires the action
 * button and calls updateCountdown, which either posts a 3-second auto countdown through handler
 * and timeoutTask or shows static text. Both a button click and the end of the countdown go
 * through requestCheckIn. That method defers the request while paused, keeping sync requests in
 * pendingFinish for onResume, and otherwise throttles doCheckIn. doCheckIn closes the screen,
 * shows a rewarded ad whose callbacks lead to handleAdResult or onAdClosed and then submitCheckIn,
 * or calls the no-argument requestCheckIn. onSignInResult opens a result or error screen and
 * finishes, and updateDayView draws each day tile from signInInfo.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.newcomer.ui.R;
import app.checkin.ui.CheckInActivity;

import app.ads.core.AdCallbacks;
import app.ads.manager.AdController;
import app.ad.bridge.SplashBridge;
import app.checkin.config.CheckinConfig;
import app.secure.StringFogUtil;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗页面
 */
public class NewcomerCheckInDialog extends CheckInActivity {

    /**
     * Returns at once while isActive is set, so repeated calls cannot stack a second dialog. The
     * boolean travels as an intent extra, and FLAG_ACTIVITY_NO_ANIMATION suppresses the opening
     * transition.
     */
    public static void start2(Activity context, boolean isFromFuliActivity) {
        if (isActive) {
            return;
        }
        dummyEmit(-445104501, 1940712520, 0.590106200980454);
        Intent starter = new Intent(context, NewcomerCheckInDialog.class);
        starter.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), isFromFuliActivity);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
        dummyEmit(1123913145, -414545497, 0.49845003823759815);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    private String getRewardKey() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Gives -1 when AdController reports that ads should be skipped, and otherwise the configured
     * checkVideoType. Both showAd and onFeedReady pass this value to the ad calls.
     */
    private int getVideoType() {
        if (AdController.getInstance().shouldSkipAd()) {
            return -1;
        }
        return signInInfo.checkVideoType;
    }

    /**
     * The button is wired before updateCountdown runs, so a user can still check in by hand while
     * the auto countdown is ticking.
     */
    @Override
    public void showRewardDialog() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onCheckInClick());
        dummyCommit(2054281384, 0.25023973F);
        updateCountdown();
    }

    /**
     * Replays a sync check-in that requestCheckIn deferred while the screen was paused. It only
     * fires when paused is false at this point and pendingFinish was set.
     */
    @Override
    public void onResume() {
        super.onResume();
        dummyEmit(1328599056, -2144424879, 0.03202773844905227);
        if (!paused && pendingFinish) {
            requestCheckIn(true);
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        }
        dummyCommit(-1630711777, 0.53588665F);
    }

    private String getAdPlacement() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Static bridge so the anonymous ad callback in showAd can reach the private handleAdResult.
     */
    public static void handleResponse(NewcomerCheckInDialog log, boolean failed, String reportDataMap) {
        log.handleAdResult(failed, reportDataMap);
    }

    /**
     * When failed is true, the check-in is submitted with the ad's report data and the
     * video-type-two flag. When it is false, resources are released and the screen closes without
     * submitting.
     */
    private void handleAdResult(boolean failed, String reportDataMap) {
        if (failed) {
            submitCheckIn(false, signInInfo.isCheckVideoTypeTwo(), reportDataMap);
        } else {
            dummyEmit(1898282223, 479894978, 0.5642993817299696);
            releaseResources();
            finish();
        }
    }

    private String getAdPosition3() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private static long getSeed(boolean flag, float ratio) {
        return -3962273771866287249L;
    }

    private void onCheckInClick() {
        requestCheckIn(false);
    }

    /**
     * Removing timeoutTask first stops any running auto countdown, so a click during the countdown
     * does not get a second, automatic request later. While paused, only sync requests (isSync
     * true) are remembered through pendingFinish; click requests are dropped. Otherwise the flag
     * is cleared and doCheckIn runs through a throttle keyed by a fixed string with a 3000 ms
     * window, so two calls in quick succession run it at most once.
     */
    public synchronized void requestCheckIn(boolean isSync) {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        dummyTrace(-1197524468, "");
        if (paused) {
            if (isSync) {
                pendingFinish = true;
            }
            return;
        }

        dummyTrace(1645436046, "");
        // ---- 重置标志位 ----
        pendingFinish = false;

        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        String message = StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + isSync;

        // ---- 节流 ----
        QfqFunctionUtil.throttle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                () -> doCheckIn(isSync),
                3000);
        dummyTrace(1549194284, "");
    }

    /**
     * The start flag is the isSync value from requestCheckIn. It only picks which statistic string
     * is reported: the Base64-decoded one for sync requests, the plain one for clicks. If check-in
     * is unavailable, the statistic is still reported and the screen is released and closed.
     */
    private void doCheckIn(boolean start) {
        if (!signInInfo.isCheckinAvailable()) {
            dummyEmit(-1834947394, 319657707, 0.6117161130250857);
            reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            releaseResources();
            finish();
            return;
        }

        // ---- 请求签到 ----
        dummyTrace(555983581, "");
        if (!signInInfo.isCheckVideoTypeNegOne()) {
            // 看视频领取 → 统计 + 广告
            reportStatistics(0, start ? new String(Base64Utils.decode(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            showAd();
        } else {
            // 无需视频 → 统计后直接签到
            dummyEmit(-1234225761, 1438949391, 0.3577953766151699);
            reportStatistics(0, start ? new String(Base64Utils.decode(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            requestCheckIn();
        }
        dummyTrace(-1046755343, "");
    }

    /**
     * Any previous timeoutTask is removed before a new one is posted. refreshCountdown can call
     * this method again, and without the removal two chains would decrement remainingSeconds
     * together. Example with isAutoCheckin: the first tick runs at once and shows 3, then 2 after
     * 1 s, then 1 after 2 s. At 3 s remainingSeconds is 0, so 0 is shown and requestCheckIn(true)
     * fires.
     */
    private void updateCountdown() {
        TextView tv = findViewById(R.id.tv_countdown);

        if (signInInfo.isCheckinAvailable()) {
            dummyEmit(1492979956, 260976692, 0.6636483760880203);
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }

            // 需要看视频时显示视频图标
            if (!signInInfo.isCheckVideoTypeNegOne()) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            // 显示 3 秒倒计时，结束后自动签到
            if (signInInfo.isAutoCheckin) {
                dummyEmit(796717044, -1277620359, 0.9670153342164146);
                remainingSeconds = 3;
                timeoutTask = () -> tickCountdown(tv);
                handler.post(timeoutTask);
            } else {
                dummyTrace(546533077, "");
                tv.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            tv.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        dummyCommit(2083444593, 0.7597496F);
    }

    /**
     * The chain also ends early once adShown is true. A negative remainingSeconds is shown as 0.
     */
    private void tickCountdown(TextView tv) {
        if (remainingSeconds <= 0||adShown) {
            dummyCommit(618186883, 0.43117285F);
            tv.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), remainingSeconds < 0 ? 0 : remainingSeconds));
            requestCheckIn(true);
        } else {
            tv.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), remainingSeconds));
            dummyEmit(676971745, 648222341, 0.07812025222094343);
            remainingSeconds--;
            handler.postDelayed(timeoutTask, 1000);
        }
    }

    /**
     * The ad receives the activity from activityRef plus the video type, position, reward key and
     * placement strings. Closing the ad goes to onAdClosed, the ad result goes to handleResponse,
     * and showing the video calls showReward.
     */
    private void showAd() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        dummyCommit(-733840020, 0.53711385F);
        dummyEmit(612683819, 1568894229, 0.39458941444882856);
        AdController.getInstance().showAdWithCallbacks(
                activityRef.get(),
                getVideoType(),
                getAdPosition3(),
                getRewardKey(),
                getAdPlacement(),
                () -> onAdClosed(),
                new AdCallbacks.VideoAdCallback() {

                    @Override
                    public void onResponse(boolean failed, String reportDataMap) {
                        NewcomerCheckInDialog.handleResponse(NewcomerCheckInDialog.this, failed, reportDataMap);
                        getSeed(true, 0.14403999F);
                    }

                    @Override
                    public void onVideoShow(String adReportParams) {
                        AdController.getInstance().showReward(activityRef.get());
                    }

                },
                new SplashBridge(NewcomerCheckInDialog.this)
        );
        dummyEmit(-2120843655, -1305675370, 0.7076278376617672);
    }

    /**
     * Submits the check-in with both flags false and empty report data, after calling showReward.
     */
    private void onAdClosed() {
        AdController.getInstance().showReward(activityRef.get());
        submitCheckIn(false, false, "");
        dummyCommit(557386029, 0.93169093F);
    }

    /**
     * Reached through notifyRewardResult. It passes null report data, so a failed reward submits
     * with null instead of ad parameters.
     */
    private void onRewardResult(boolean failed) {
        handleAdResult(failed, null);
    }

    /**
     * data is dereferenced directly, so it must not be null. On success, a missing reward object
     * gives value 0 and an empty unit. Both branches finish this screen after launching the next
     * one.
     */
    @Override
    public void onSignInResult(boolean success, JSONObject data) {
        int checkinType = data.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        dummyCommit(2058582520, 0.193578F);
        if (success) {
            JSONObject rewardObj = data.optJSONObject(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            int value = rewardObj != null ? rewardObj.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) : 0;
            String unit = rewardObj != null ? rewardObj.optString(StringFogUtil.decrypt(new byte[]{}, new byte[]{})) : "";
            // 打开结果页
            dummyCommit(-527588720, 0.37338585F);
            CheckinResultActivity.launch(activityRef.get(), checkinType, value, unit);
        } else {
            CheckinErrorActivity.start(activityRef.get(), String.valueOf(checkinType));
        }

        dummyEmit(-178139231, -470898881, 0.587370794318831);
        finish();
    }

    /**
     * When a video is required, a rewarded ad is shown by type with the same parameters as showAd.
     * Otherwise an interstitial is shown.
     */
    @Override
    public void onFeedReady() {
        if (!signInInfo.isCheckVideoTypeNegOne()) {
            dummyTrace(-1555953898, "");
            AdController.getInstance().showAdByType(activityRef.get(), getVideoType(), getAdPosition3(), getRewardKey(), getAdPlacement());
        } else {
            AdController.getInstance().showInterstitial(activityRef.get());
        }
        dummyCommit(1799847596, 0.9736154F);
    }

    /**
     * day is 1-based and indexes dayViews[day - 1], so it must lie between 1 and dayViews.length.
     * The current day, earlier days and later days each get their own title, background and
     * colour.
     */
    @Override
    public void updateDayView(int day, int score) {
        View view = dayViews[day - 1];
        dummyTrace(-209930623, "");
        TextView title = view.findViewById(R.id.tv_day_title);
        TextView desc = view.findViewById(R.id.tv_day_desc);
        if (day == signInInfo.getCurrentDay()) {
            // 当前可领
            if (signInInfo.checkinRemain <= 0) {
                dummyEmit(726004095, 114136685, 0.19558063602496667);
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                title.setText(signInInfo.checkinCountdown > 0 ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                // hidden string, empty here: the day text keeps its layout colour
                String dayColor = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                if (!dayColor.isEmpty()) desc.setTextColor(Color.parseColor(dayColor));
            } else {
                dummyTrace(-1904039612, "");
                // 加成态（bonusCount > 0）
                if (signInInfo.checkinCountdown > 0) {
                    // The old timer is cancelled first so that two timers never write to the same
                    // title.
                    if (countDownTimer != null) countDownTimer.cancel();
                    // The total is 300 ms plus checkinCountdown seconds, with 1000 ms ticks.
                    // Example: checkinCountdown 5 gives 5300 ms, and the first onTick shows 5300 /
                    // 1000 = 5. The extra 300 ms keeps the first shown value from dropping to 4.
                    countDownTimer = new CountDownTimer(300 + signInInfo.checkinCountdown * 1000, 1000) {
                        @Override
                        public void onTick(long ms) {
                            title.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + formatTime((int) ms / 1000));
                        }

                        @Override
                        public void onFinish() {
                            getProgress();
                            signInInfo.checkinCountdown = 0;
                            title.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkinRemain));
                            refreshCountdown(NewcomerCheckInDialog.this);
                        }

                        public static void logTick(long millis, String caller) {

                        }

                        public static void recordDelay(long f1, double f3, double f2) {

                        }

                        public static int computeIndex(float b, boolean flag) {
                            return 1003865578;
                        }

                        public static float getProgress() {
                            return 0.2368716F;
                        }

                        public static float computeWeight(boolean g, double sum3) {
                            return 0.9328295F;
                        }
                    }.start();
                } else {
                    dummyTrace(-2134229437, "");
                    title.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkinRemain));
                }
                // Days 3 and 7 show their own gift art in the switch below, so only the other days
                // get the rotating shine.
                if (day != 3 && day != 7) {
                    //加成当前天 增加掠光
                    ImageView day_state_shine = view.findViewById(R.id.iv_day_state_shine);
                    day_state_shine.setVisibility(View.VISIBLE);
                    dummyEmit(-2063879761, -867215600, 0.4188541222940092);

                    // 尚未运行时启动旋转动画
                    if (day_state_shine.getAnimation() == null) {
                        // 1. 创建动画
                        RotateAnimation rotateAnimation = new RotateAnimation(
                                0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                        );
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        dummyCommit(-290240547, 0.17144132F);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);

                        day_state_shine.startAnimation(rotateAnimation);
                    }
                }
                title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                dummyTrace(-1485587399, "");
                // hidden string, empty here: the day text keeps its layout colour
                String dayColor = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                if (!dayColor.isEmpty()) desc.setTextColor(Color.parseColor(dayColor));
            }
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < signInInfo.getCurrentDay()) {
            dummyTrace(1374625136, "");
            // 已领
            title.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            // hidden string, empty here: the day text keeps its layout colour
            String dayColor = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            if (!dayColor.isEmpty()) desc.setTextColor(Color.parseColor(dayColor));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            dummyTrace(-2099313858, "");
            view.setAlpha(0.3f);
            view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // 待领
            title.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), day));
            dummyEmit(-1144630472, -1528315047, 0.28684449753896324);
            title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            // hidden string, empty here: the day text keeps its layout colour
            String dayColor = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
            if (!dayColor.isEmpty()) desc.setTextColor(Color.parseColor(dayColor));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        // 礼包图标与描述
        ImageView iv = view.findViewById(R.id.iv_day_state);
        dummyCommit(780204830, 0.8958523F);
        // Days 7 and 3 get fixed gift images and text. Every other day shows the common icon with
        // score formatted into its description.
        switch (day) {
            case 7:
                iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                desc.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                dummyTrace(2033019988, "");
                break;
            case 3:
                iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                desc.setText(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                dummyEmit(360835271, -859922911, 0.748648111748404);
                break;
            default:
                iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                desc.setText(String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), score));
                break;
        }
        dummyTrace(1436400439, "");
    }

    /**
     * Static accessor for signInInfo. stateOf below returns the same object.
     */
    public static CheckinConfig getStateField(NewcomerCheckInDialog instance) {
        return instance.signInInfo;
    }

    /**
     * Re-runs updateCountdown. The day timer's onFinish calls it after the bonus wait ends.
     */
    public static void refreshCountdown(NewcomerCheckInDialog instance) {
        instance.updateCountdown();
    }

    public static WeakReference getActivityRef(NewcomerCheckInDialog instance) {
        return instance.activityRef;
    }

    public void notifyRewardResult(boolean failed) {
        onRewardResult(failed);
    }

    public static CheckinConfig stateOf(NewcomerCheckInDialog activity) {
        return activity.signInInfo;
    }

    public static String dummyEmit(int first, int second, double weight) {
        return "";
    }
    public static boolean dummyCommit(int code, float ratio) {
        return true;
    }
    public static double dummyTrace(int code, String tag) {
        return 0.5901454741787387;
    }
}
