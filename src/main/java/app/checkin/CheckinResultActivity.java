/*
 * Shows the check-in result dialog and, through the nested RewardResultDialog, the follow-up
 * reward screen. onInit takes the check-in config from SplashAdManager and the amount, multiplier
 * count and segments string from the launch intent, then fills the amount, unit and points texts.
 * When count is above zero, the action button plays a video ad, and its callbacks run onAdResult,
 * then handleCheckinResult, then requestCheckinReward. Otherwise a click records statistics and
 * closes. A positive bonus from the reward request opens RewardResultDialog, whose finish calls
 * SplashAdManager.scheduleNextAd, the same call reportCheckinDone makes on this screen's closing
 * paths.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.ui.base.BaseActivity;
import app.splash.ads.SplashAdManager;
import com.landerex.ad.widget.FeedView;
import app.newcomer.feature.R;

import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.ads.core.AdCallbacks;

import app.ads.manager.AdController;

import app.ad.bridge.RewardBridge;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.checkin.config.CheckinConfig;
import ad.config.AdConfig2;

import app.secure.StringFogUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果对话框
 */
public class CheckinResultActivity extends BaseActivity {

    /**
     * 签到配置信息
     */
    private CheckinConfig checkinInfo;

    public static boolean ensureReady() {
        return true;
    }

    /**
     * Static accessor that lets the anonymous ad and request callbacks reach the inherited
     * activityRef. Callers cast its referent to Activity, and the referent is null once the weak
     * reference has been cleared.
     */
    public static WeakReference getActivityWeakRef(CheckinResultActivity activity) {
        return activity.activityRef;
    }

    /**
     * Same result as getActivityWeakRef; the reward request's onSuccess uses this one.
     */
    public static WeakReference getActivityRef(CheckinResultActivity activity) {
        return activity.activityRef;
    }

    public static boolean trackEvent(long timestamp, String path, int version, boolean init) {
        return true;
    }

    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        // 0 as an ARGB color int is fully transparent black.
        return 0;
    }

    /**
     * 获取布局资源 ID
     */
    @Override
    public int getLayoutId() {
        // RewardResultDialog inflates this same layout and also uses its tv_countdown and qfq_feed
        // views.
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * 处理签到错误
     */
    public void onCheckinError(String message, boolean isAdLoaded) {
        // The message is passed on as the segments argument. With isAdLoaded true it becomes the
        // request parameter in requestCheckinReward; with false only a toast is shown.
        handleErrorResult(message, isAdLoaded);
    }

    /**
     * 返回键设置
     */
    @Override
    public void onBackPressed() {
        // 空实现，防止返回
    }

    /**
     * 按键设置
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here means neither onKeyDown nor onBackPressed dismisses the
        // dialog, so the user has to leave through iv_close or btn_action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 首次创建函数
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The config has to be present before anything else runs: getAdPosition and
        // sendCheckinStatistics dereference checkinInfo without checking it, so a null config
        // finishes the screen before any view is touched.
        checkinInfo = SplashAdManager.getInstance().getAdConfig();
        ensureReady();
        if (checkinInfo == null) {
            finish();
            return;
        }
        trackEvent(-3173389532494952585L, "", 510281202, true);
        if (!checkinInfo.isCheckVideoTypeNegOne()) {
            AdController.getInstance().shouldSkipAd();
        }

        Intent intent = getIntent();
        // Reads back the three extras that launch writes, in the same order: bonus as id, then
        // count, then jsonSegments as string. Missing int extras give 0, and a missing string
        // gives null.
        int id = intent.getIntExtra(StringFogUtil.decrypt(new byte[]{},new byte[]{}), 0);
        int count = getIntent().getIntExtra(StringFogUtil.decrypt(new byte[]{},new byte[]{}), 0);
        trackEvent(-2128903058937987991L, "", -1665166372, false);
        String string = getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{},new byte[]{}));
        setTextView(R.id.tv_title, StringFogUtil.decrypt(new byte[]{},new byte[]{}));

        String moneyTemplate;
        String unitTitle;
        // Amounts above 10000 are shown divided by 10000 as a float, so 25000 becomes 2.5.
        // Anything up to and including 10000 is shown as the raw integer, so 10000 stays 10000.
        // Each branch picks its own unit text.
        if (id > 10000) {
            trackEvent(4740019871681679940L, "", 315644949, false);
            moneyTemplate = String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{},new byte[]{}),
                    Float.valueOf(id / 10000.0F));
            unitTitle = StringFogUtil.decrypt(new byte[]{},new byte[]{});
        } else {
            moneyTemplate = String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{},new byte[]{}),
                    Integer.valueOf(id));
            trackEvent(2200080467778393955L, "", 823450309, false);
            unitTitle = StringFogUtil.decrypt(new byte[]{},new byte[]{});
        }
        setTextView(R.id.tv_money, moneyTemplate);
        setTextView(R.id.tv_unit, unitTitle);
        // Fills the description with the user's points as an int and their rate as a double, both
        // read from SdkManager's user service.
        setTextView(R.id.tv_desc, String.format(StringFogUtil.decrypt(new byte[]{},new byte[]{}),
                Integer.valueOf(SdkManager.getUserService().getUserPoints()),
                Double.valueOf(SdkManager.getUserService().getUserRate())));
        trackEvent(8513472729940498882L, "", 679092004, false);

        // The multiplier label shows count + 1, so count 2 displays 3. An ad is also requested
        // right away, with the same position, title, description and code id that showRewardAd
        // uses later.
        if (count > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format(StringFogUtil.decrypt(new byte[]{},new byte[]{}),
                    Integer.valueOf(count + 1)));
            tvMultiple.setVisibility(View.VISIBLE);
            ensureReady();
            ensureReady();
            AdController.getInstance().showAdByType(activityRef.get(), getAdPosition(), getAdTitle(), getAdDescription(), getAdCodeId());
        }
        ImageView btnAction = findViewById(R.id.btn_action);
        trackEvent(8254164699757984975L, "", 221301027, true);
        // Picks one of two button images depending on whether a multiplied reward is on offer. The
        // choice matches the branch showRewardAd takes for the same count.
        btnAction.setImageResource(count > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The click lambda captures count, string and id as they were read in onInit, so a later
        // click uses those values.
        QfqFunctionUtil.setClickEvent(btnAction, () -> showRewardAd(count, string, id));
        ensureReady();
        // The interstitial is requested on every onInit, whatever the count.
        AdController.getInstance().showInterstitial(activityRef.get());
        ImageView closeBtn = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeBtn, this::closeDialog);
        ensureReady();
        // The close icon is made visible 1000 ms after init through the inherited handler. Until
        // then, and with the back key consumed, the action button is the only way out.
        handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * With count at 0 or below, the click records statistics with bonus 0, so the bonus parameter
     * is left out, then reports completion and finishes. Otherwise it hands three callbacks to
     * AdController. The statistics call with id runs as soon as showAdWithCallbacks returns, not
     * when the ad ends.
     */
    private void showRewardAd(int count, String jsonArray, int id) {
        if (count <= 0) {
            trackEvent(4799999308156850285L, "", -9721932, false);
            sendCheckinStatistics(0,StringFogUtil.decrypt(new byte[]{},new byte[]{}));
            reportCheckinDone();
            finish();
        } else {
            AdController adController = AdController.getInstance();
            Activity activity = activityRef.get();
            trackEvent(6630089871624982006L, "", -1620437717, true);
            adController.showAdWithCallbacks(
                    activity,
                    getAdPosition(),
                    getAdTitle(),
                    getAdDescription(),
                    getAdCodeId(),
                    () -> retryWithToken(jsonArray),
                    new AdCallbacks.VideoAdCallback() {
                        @Override
                        public void onVideoShow(String adInfo) {
                            // The activity comes from a weak reference, so showReward may receive
                            // null if this activity is already gone.
                            AdController.getInstance().showReward((Activity) getActivityWeakRef(CheckinResultActivity.this).get());
                        }

                        @Override
                        public void onResponse(boolean success, String content) {
                            // The ad's outcome goes through onAdResult into handleCheckinResult.
                            // Success sends the reward request with jsonArray; failure shows a
                            // toast.
                            onAdResult(CheckinResultActivity.this, success, content, jsonArray);
                            isReady(true, 8821985249011899221L, 0.7826760035827302, 0.1748817176320584);
                        }

                        public static boolean isReady(boolean flag, long time, double ratio, double offset) {
                            return false;
                        }

                        public static String formatLabel(String label, double value, boolean compact) {
                            return "";
                        }
                    },
                    new RewardBridge(this, jsonArray)
            );
            sendCheckinStatistics(id,StringFogUtil.decrypt(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Passed to AdController as a Runnable. It calls showReward and sends the reward request
     * directly, without the success check that handleCheckinResult applies.
     */
    private void retryWithToken(String jsonArray) {
        AdController.getInstance().showReward(activityRef.get());
        trackEvent(6899124470962436586L, "", -2143230062, false);
        requestCheckinReward(jsonArray);
    }

    private String getAdTitle() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdDescription() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdCodeId() {
        return StringFogUtil.decrypt(new byte[]{}, new byte[]{});
    }

    // -1 while ads are skipped, otherwise the configured position
    public int getAdPosition() {
        // checkinInfo is non-null here only because onInit finishes early when the config is
        // missing.
        return AdController.getInstance().shouldSkipAd() ? -1 : checkinInfo.dwVideoType;
    }

    /**
     * content is not used. Only the success flag decides between sending the request and showing a
     * toast.
     */
    private void handleCheckinResult(boolean success, String content, String jsonSegments) {
        if (success) {
            ensureReady();
            requestCheckinReward(jsonSegments);
        } else {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void handleErrorResult(String message, boolean success) {
        handleCheckinResult(success, null, message);
    }

    /**
     * Posts jsonSegments under a single parameter key to a path on the share service's key. The
     * callback works with JSONObject, which matches what getClazz returns.
     */
    private void requestCheckinReward(String jsonSegments) {
        RequestBuilder request = RequestBuilder.createWithPath(SdkManager.getShareService().getShareKey(),
                StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        String key = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        trackEvent(5623472930873791066L, "", -609334138, true);
        request.addParam(key, jsonSegments).execute(new RequestProvider.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean finished) {
                // Finishes this screen whenever the request reports finished, whatever the
                // outcome. If a RewardResultDialog was launched, it stays open.
                CheckinResultActivity.this.finish();
                resolveCode(1135946709, 0.94232035F, false);
            }

            @Override
            public void onCustomResult(int code, String message, JSONObject data) {
                // For a custom result, the server's message is shown as-is and the check-in flow
                // is reported as done.
                ToastHelper.showToast(message);
                CheckinResultActivity.notifyCheckinDone(CheckinResultActivity.this);
                resolveCode(-259625459, 0.09512246F, true);
            }

            @Override
            public void onSuccess(JSONObject object) {
                int bonus;
                if (object != null) {
                    // JSONObject.optInt returns 0 when the key is missing or not numeric, so both
                    // a missing key and a null object fall through to the no-bonus toast.
                    bonus = object.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    bonus = 0;
                }
                resolveTimestamp(915744904935225805L, -1871383770, 3430676328793333235L, "");
                if (bonus > 0) {
                    String money;
                    String unit;
                    // Uses the same scaling as onInit: 15000 is shown as 1.5 with the large-unit
                    // text, and 300 stays 300.
                    if (bonus > 10000) {
                        money = String.format(Locale.getDefault(),
                                StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                                Float.valueOf(bonus / 10000.0F));
                        unit = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        resolveTimestamp(-1206407178141843143L, -1473352729, -1392745478818922721L, "");
                        money = String.format(Locale.getDefault(),
                                StringFogUtil.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(bonus));
                        unit = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
                    }
                    // scheduleNextAd is not called on this path. RewardResultDialog.finish calls
                    // it once that screen closes.
                    RewardResultDialog.launch((Activity) CheckinResultActivity.getActivityRef(CheckinResultActivity.this).get(), money, unit);
                    resolveCode(-399451075, 0.7922579F, true);
                } else {
                    ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    CheckinResultActivity.notifyCheckinDone(CheckinResultActivity.this);
                }
            }

            public static int resolveCode(int code, float ratio, boolean flag) {
                return 1178717096;
            }

            public static long resolveTimestamp(long start, int count, long end, String tag) {
                return -7344691644915806116L;
            }
        });
        ensureReady();
    }

    /**
     * Reports completion before finish so the next ad is scheduled even though this screen is
     * closing.
     */
    private void closeDialog() {
        reportCheckinDone();
        finish();
        ensureReady();
    }

    /**
     * Static bridge so the anonymous request callback can reach the private reportCheckinDone.
     */
    public static void notifyCheckinDone(CheckinResultActivity activity) {
        activity.reportCheckinDone();
    }

    /**
     *  上报签到流程结束
     */
    private void reportCheckinDone() {
        SplashAdManager.getInstance().scheduleNextAd();
    }

    /**
     * The event always carries the current day, the check-in count, the user's points and one of
     * two texts chosen by isCheckinAvailable. Requires a non-null checkinInfo.
     */
    private void sendCheckinStatistics(int bonus, String errMsg) {
        ensureReady();
        QfqStatistics qfqStatistics = QfqStatistics.create(StringFogUtil.decrypt(new byte[]{},new byte[]{}))
                .params(StringFogUtil.decrypt(new byte[]{},new byte[]{}), checkinInfo.getCurrentDay())
                .params(StringFogUtil.decrypt(new byte[]{},new byte[]{}), checkinInfo.checkinTimes)
                .params(StringFogUtil.decrypt(new byte[]{},new byte[]{}), SdkManager.getUserService().getUserPoints())
                .params(StringFogUtil.decrypt(new byte[]{},new byte[]{}),
                        checkinInfo.isCheckinAvailable() ? StringFogUtil.decrypt(new byte[]{},new byte[]{}) : StringFogUtil.decrypt(new byte[]{},new byte[]{}));
        // A bonus of 0 means no amount is sent, which is how the count <= 0 path leaves it out.
        if (bonus != 0) {
            trackEvent(-8474338723221116793L, "", 1464518759, false);
            qfqStatistics.params(StringFogUtil.decrypt(new byte[]{},new byte[]{}), bonus);
        }
        // The error text is added only when QfqStringUtil reports it as non-empty.
        if (!QfqStringUtil.isStringEmpty(errMsg)) {
            qfqStatistics.params(StringFogUtil.decrypt(new byte[]{},new byte[]{}), errMsg);
        }
        ensureReady();
        qfqStatistics.send();
    }

    /**
     * Static bridge used by the anonymous video callback. The codeOne flag becomes
     * handleCheckinResult's success argument.
     */
    public static void onAdResult(CheckinResultActivity activity, boolean codeOne, String content, String jsonSegments) {
         activity.handleCheckinResult(codeOne, content, jsonSegments);
    }

    /**
     * 唤起当前窗口
     */
    public static void launch(Activity context, int bonus, int count, String jsonSegments) {
        trackEvent(-2493228163501130119L, "", 1828044507, false);
        // bonus becomes id and count the multiplier in onInit. A count of 0 or below gives the
        // plain close-on-click flow.
        context.startActivity(new Intent(context, CheckinResultActivity.class)
                .putExtra(StringFogUtil.decrypt(new byte[]{},new byte[]{}), bonus)
                .putExtra(StringFogUtil.decrypt(new byte[]{},new byte[]{}), count)
                .putExtra(StringFogUtil.decrypt(new byte[]{},new byte[]{}), jsonSegments));
    }

    /**
     * 签到结果弹窗 Activity: the simple result with a close countdown (CheckinResultActivity shows it)
     */
    public static class RewardResultDialog extends BaseActivity {

        /**
         * Countdown seconds, read in onInit from an int extra that defaults to 1. The countdown
         * runnable decrements it once per second until it reaches 0.
         */
        private int secondsLeft;
        /**
         * Launches with a fixed unit text instead of a caller-supplied one.
         */
        public static void start(Activity activity, String moneyStr) {
            launch(activity, moneyStr, StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }));
        }

        /**
         * Writes the money and unit strings that onInit reads back to fill tv_money and tv_unit.
         */
        public static void launch(Activity activity, String moneyStr, String unitStr) {
            Intent intent = new Intent(activity, RewardResultDialog.class);
            checkParams(0.91361916F, "", 0.2612237854504047, 0.8781093F);
            intent.putExtra(StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }), moneyStr);
            intent.putExtra(StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }), unitStr);
            activity.startActivity(intent);
        }

        @Override
        public int getStatusBarColor() {
            return android.graphics.Color.TRANSPARENT;
        }

        @Override
        public boolean isStatusBarHidden() {
            return true;
        }

        /**
         * Because scheduleNextAd runs in finish, every way of closing this dialog, including the
         * resumePay callback and a direct finish, reports the flow as done.
         */
        @Override
        public void finish() {
            super.finish();
            mixValues(0.759452004415973, 0.70455796F, 0.8978827860674555, -1261578432173907267L);
            SplashAdManager.getInstance().scheduleNextAd();
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Consumes the back key, so the dialog closes only through its own buttons.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        @Override
        public int getLayoutId() {
            return R.layout.pub_newcomer_4_dialog_checkin_result;
        }

        @Override
        public void onInit(@Nullable Bundle savedInstanceState) {
            String moneyStr = getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }));
            String unitStr = getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }));
            // skipAd is true when the config's checkinCloseAD flag is set or AdController says to
            // skip. The click handler captures it, and the preload at the end of onInit depends on
            // it.
            boolean skipAd = SplashAdManager.getInstance().getAdConfig().checkinCloseAD || AdController.getInstance().shouldSkipAd();
            buildTag(-1211499601, -1966430655099034408L);

            secondsLeft = getIntent().getIntExtra(StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }), 1);

            setTextView(R.id.tv_title, StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }));
            setTextView(R.id.tv_money, moneyStr);
            setTextView(R.id.tv_unit, unitStr);
            mixValues(0.6819992071362221, 0.9202F, 0.3114222430212946, -3238946658825936327L);
            setTextView(R.id.tv_desc, String.format(StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }), SdkManager.getUserService().getUserPoints(), SdkManager.getUserService().getUserRate()));

            ImageView actionButton = findViewById(R.id.btn_action);
            mixValues(0.06648857096268934, 0.76102424F, 0.4818922397388953, 3742401286879200923L);

            // If secondsLeft starts at 0 or below, this block is skipped, so the code here neither
            // sets a click handler on the action button nor reveals the close icon.
            if (secondsLeft > 0) {
                TextView countdownView = findViewById(R.id.tv_countdown);
                countdownView.setVisibility(View.VISIBLE);

                // The first run goes through the view's post and later runs through
                // handler.postDelayed. With secondsLeft 3, the texts 3, 2 and 1 appear at 0, 1 and
                // 2 seconds, and the else branch runs at 3 seconds.
                countdownView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (secondsLeft > 0) {
                            countdownView.setText(String.format(StringFogUtil.decrypt(new byte[]{
                                    }, new byte[]{
                                    }), secondsLeft));
                            // The value is decremented after it is displayed, so the final pass
                            // sees 0 and switches the button.
                            secondsLeft--;
                            handler.postDelayed(this, 1000);
                        } else {
                            actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

                            QfqFunctionUtil.setClickEvent(actionButton, () -> {
                                // When skipAd is set, the dialog closes only from resumePay's
                                // onResponse callback; otherwise the click finishes it at once.
                                if (skipAd) {
                                    SdkManager.getPayService().resumePay(
                                            new AdConfig2((Activity) activityRef.get())
                                                    .setTitle(StringFogUtil.decrypt(new byte[]{
                                                    }, new byte[]{
                                                    }))
                                                    .setEnabled(false),
                                            new AdCallbacks.VideoAdCallback() {
                                                @Override
                                                public void onResponse(boolean success, String message) {
                                                    finish();
                                                }
                                            }
                                    );
                                } else {
                                    finish();
                                }
                            });

                            // The countdown text is hidden and the close icon shown at the same
                            // moment the button becomes clickable.
                            countdownView.setVisibility(View.GONE);
                            findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            formatLabel(3586364529990307782L, "", -6793714560436409093L);

            // The close icon repeats the action button's click, so both follow the skipAd logic
            // set when the countdown ends.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
                actionButton.performClick();
            });

            // The feed view loads only when AdController reports the splash as not ready.
            if (!AdController.getInstance().isSplashReady()) {
                FeedView feedView = findViewById(R.id.qfq_feed);
                feedView.loadFeed(StringFogUtil.decrypt(new byte[]{
                        }, new byte[]{
                        }));
            }
            buildTag(-1026388185, -4720859800390434395L);

            // The preload is requested only in the skipAd case, which is also the case where the
            // button goes through resumePay.
            if (skipAd) {
                SdkManager.getAdService().preloadAd(
                        this.activityRef.get(),
                        StringFogUtil.decrypt(new byte[]{
                        }, new byte[]{
                        }));
            }

        }

        public static String formatLabel(long first, String text, long second) {
            return "";
        }

        public static boolean checkParams(float first, String text, double ratio, float second) {
            return true;
        }

        public static long mixValues(double first, float second, double third, long seed) {
            return -107410804540814873L;
        }

        public static String buildTag(int code, long seed) {
            return "";
        }

        @Override
        public void onBackPressed() {

        }
    }
}
