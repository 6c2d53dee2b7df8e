/*
 * Abstract base for a seven-day check-in screen that subclasses supply the layout, day cells,
 * dialog and result handling for. onInit gets the check-in config, either from SplashAdManager's
 * stored config when an intent flag is set or through an async fetch, and passes it to
 * setupSignInData. setupSignInData checks the config, stores it, reports statistics, fills the day
 * views, picks and loads a feed ad from remote config, and asks the subclass for its reward
 * dialog. Subclasses start the request with requestCheckIn or submitCheckIn; a result with data
 * goes to onSignInResult, while failures show a toast, schedule the next splash ad and finish. The
 * static isActive is true from onCreate until finish, and the back key is swallowed.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.core.checkin.R;
import app.splash.ads.SplashAdManager;
import app.ui.base.BaseActivity;
import com.landerex.ad.widget.NativeFeedAdView;
import com.landerex.ad.widget.FeedView;

import sdk.login.RequestProvider.RequestCallback;
import sdk.login.SdkManager;

import app.ads.core.AdCallbacks.BannerAdCallback;
import app.ads.core.AdCallbacks.SplashAdCallback;

import app.ads.manager.AdController;

import app.ad.listener.BannerBridge;

import ad.config.AdConfig2;

import app.checkin.config.CheckinConfig;

import app.secure.StringFogUtil;

import app.util5.ToastHelper;
import app.util5.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到基类 Activity
 * 封装了签到页面的核心逻辑
 */
public abstract class CheckInActivity extends BaseActivity
{
    /**
     * Computed once per instance and used as the prefix in getExtraTag.
     */
    public final String placeholderKey = StringFogUtil.decrypt(new byte[]{}, new byte[]{});

    /**
     * 7个日期对应的视图
     */
    public View[] dayViews;

    public int remainingSeconds;

    /**
     * Never assigned in this class; cancelTimers null-checks it, so a subclass may leave it unset.
     */
    public CountDownTimer countDownTimer;

    /**
     * 签到信息
     */
    public CheckinConfig signInInfo;

    /**
     * 广告是否展示
     */
    public boolean adShown;

    public boolean pendingFinish;

    /**
     * 页面是否处于活动状态
     */
    public static boolean isActive;

    @Override
    public void finish()
    {
        // Cleared in finish rather than onDestroy, so it turns false as soon as closing starts;
        // being static, any instance finishing clears it for all.
        isActive = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Set before super.onCreate, so it is already true for anything the base class runs during
        // creation.
        isActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        // Timers stop before teardown so posted tasks, such as the delayed close-button reveal, do
        // not touch views of a destroyed page.
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the back key and onBackPressed is empty, so the page closes only
        // through dismiss or one of the finish paths below.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否展示广告
     */
    @Override
    public boolean isAdEnabled()
    {
        return true;
    }

    @Override
    public void onBackPressed()
    {

    }

    public Runnable timeoutTask;

    /**
     * 结果弹窗回调的标识，每个页面实例各一个
     */
    public String getExtraTag() {
        // Appends the instance hashCode, so tags from separate page instances normally differ.
        return placeholderKey + hashCode();
    }

    /**
     * 关闭页面
     */
    public void dismiss(boolean isModalWait)
    {
        finishSafely(isModalWait);
    }

    public void releaseResources() {
        // Called before finish in dismiss and the failed-request paths, but not in
        // setupSignInData's early exits.
        SplashAdManager.getInstance().scheduleNextAd();
    }

    /**
     * 安全关闭页面
     */
    private void finishSafely(boolean isModalWait) {
        // The next splash ad is scheduled before the activity starts finishing.
        releaseResources();
        finish();
    }

    /**
     * 广告位置
     */
    @Override
    public int getAdPosition()
    {
        return 0;
    }

    /**
     * 取消定时器
     */
    private void cancelTimers()
    {
        if (handler != null)
        {
            // A null token removes every pending callback and message on this handler, including
            // the 3000 ms close-icon reveal.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
    }

    /**
     * 点击关闭按钮后加载广告
     */
    private void claimReward()
    {
        // Timers stop first so the countdown and the pending reveal do not run while the pay
        // service handles the cancel; the page itself is not finished here.
        cancelTimers();
        BannerBridge bannerBridge = new BannerBridge(this);
        AdConfig2 adConfig = new AdConfig2(activityRef.get()).setTitle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        SdkManager.getPayService().cancelPay(adConfig, bannerBridge);
        // A rewardValue of 0 means the reward parameter is left out of this event.
        reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 签到数据获取成功后，初始化UI
     *
     * @param checkinConfig 签到信息
     */
    private void setupSignInData(CheckinConfig checkinConfig)
    {
        // A missing or closed config ends the page at once, with no toast and before signInInfo is
        // set.
        if (checkinConfig == null || !checkinConfig.checkinIsOpen)
        {
            finish();
            return;
        }
        // Exactly seven entries are needed because bindDayViews reads indexes 0 to 6; a list of
        // six would throw when the loop reads index 6.
        if (checkinConfig.checkinCoinList == null || checkinConfig.checkinCoinList.size() != 7)
        {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        // Assigned only after validation; reportStatistics and the ad callbacks dereference
        // signInInfo, so nothing that uses it may run earlier.
        signInInfo = checkinConfig;

        // 处理关闭按钮逻辑
        if (signInInfo.isCheckinCloseable())
        {
            ImageView ivClose = this.findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::claimReward);
            // The click handler is set right away but the icon appears only after 3000 ms; after
            // that come statistics, the day views, the feed-ad config fetch and finally the reward
            // dialog.
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }
        // 1. 上报统计
        reportStatistics(0, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        // 2. 绑定7天视图
        bindDayViews();
        // 3. 加载信息流广告
        SdkManager.getConfigService().fetchConfig(this::showFeedAd);
        // 4. 显示奖励对话框
        showRewardDialog();
    }

    /**
     * 入口
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState)
    {
        // A null intent or a missing extra gives false, which takes the async fetch path.
        boolean isLv = getIntent() != null && getIntent().getBooleanExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}),
                false);
        if (!isLv)
        {
            SplashAdManager.getInstance().fetchAdConfig(this::onInfoLoaded);
        }
        else
        {
            // Uses the config SplashAdManager already holds, synchronously; if it is null,
            // setupSignInData finishes the page.
            this.setupSignInData(SplashAdManager.getInstance().getAdConfig());
        }
    }

    /**
     * 签到信息回调
     *
     * @param checkinConfig 签到信息
     */
    private void onInfoLoaded(CheckinConfig checkinConfig)
    {
        this.setupSignInData(checkinConfig);
    }

    /**
     * 显示信息流广告
     *
     * @param object 广告配置
     */
    private void showFeedAd(JSONObject object)
    {
        // A ready banner marks the ad as shown, and neither feed view is loaded.
        if (AdController.getInstance().isBannerReady())
        {
            this.adShown = true;
        }
        else
        {
            // A null config object counts as false and falls through to the FeedView branch.
            boolean isFloatFeed = object != null
                    && object.optBoolean(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            if (isFloatFeed)
            {
                NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null)
                {
                    nativeFeedAdView.setListener(new BannerAdCallback()
                    {
                        @Override
                        public void onError(int code, String msg)
                        {
                            nativeFeedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public <T> void onAdShow(T o)
                        {
                            // When checkinCloseAD is set, a shown ad does not mark adShown.
                            if (!signInInfo.checkinCloseAD)
                            {
                                adShown = true;
                            }
                        }
                    });
                    nativeFeedAdView.sizeMainImage();
                }
            }
            else
            {
                FeedView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null)
                {
                    // The listener is attached only when checkinCloseAD is false; the view is made
                    // visible and loaded either way.
                    if (!signInInfo.checkinCloseAD)
                    {
                        feedView.setListener(new SplashAdCallback()
                        {
                            @Override
                            public void onAdShow()
                            {
                                adShown = true;
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.load();
                }
            }
        }
        // Runs on every branch right after setup, but ad show callbacks may arrive later, so
        // adShown can still be false here.
        this.onFeedReady();
    }

    /**
     * 更新每天的奖励UI
     */
    public abstract void updateDayView(int index, int coin);

    /**
     * 获取成功，创建Dialog
     */
    public abstract void showRewardDialog();

    /**
     * 获取成功，绑定7天视图
     */
    public void bindDayViews() {
        // Views are in day order; an id missing from the subclass layout yields a null entry that
        // is still passed to updateDayView.
        dayViews = new View[]{
                findViewById(R.id.ll_day1), findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3), findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5), findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        // updateDayView gets a 1-based day number while the coin list is read 0-based: i = 1 reads
        // entry 0.
        for (int i = 1; i <= dayViews.length; i++) {
            updateDayView(i, signInInfo.checkinCoinList.get(i - 1));
        }
    }


    /**
     * 信息流广告处理完成后回调
     */
    public abstract void onFeedReady();

    /**
     * 格式化倒计时
     * 超过一小时时只显示不足一小时的部分
     */
    public String formatTime(int seconds) {
        int minutes;
        int secs;

        // Only values above one hour drop whole hours: 3725 gives remainder 125, so 2 minutes and
        // 5 seconds, while exactly 3600 takes the else branch and gives 60 minutes and 0 seconds.
        if (seconds > 3600) {
            int remainder = seconds % 3600;
            // Whole multiples such as 7200 show zero minutes and zero seconds.
            if (remainder == 0) {
                minutes = 0; secs = 0;
            } else if (remainder < 60) {
                minutes = 0; secs = remainder;
            } else {
                minutes = remainder / 60;
                secs = remainder % 60;
                if (secs == 0) secs = 0;
            }
        } else {
            minutes = seconds / 60;
            secs = seconds % 60;
            if (secs == 0) secs = 0;
        }

        // Each part below 10 gets a decoded prefix string, and a second decoded string joins
        // minutes and seconds.
        return (minutes < 10 ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + minutes : minutes) + StringFogUtil.decrypt(new byte[]{}, new byte[]{}) +
                (secs < 10 ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) + secs : secs);
    }

    /**
     * 签到请求
     */
    public void requestCheckIn() {
        StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        // Plain check-in: isSingle true sends 0 for the mode flag, and with no extra data the
        // three extra parameters are omitted.
        submitCheckIn(true, false, null);
    }

    /**
     * 上报签到统计
     */
    public void reportStatistics(int rewardValue, String rewardType) {
        // Reads signInInfo, so it must be called only after setupSignInData has stored a valid
        // config.
        QfqStatistics qfqStatistics = QfqStatistics.create(StringFogUtil.decrypt(new byte[]{}, new byte[]{})).params(
                        StringFogUtil.decrypt(new byte[]{}, new byte[]{}), signInInfo.getCurrentDay())
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), signInInfo.checkinTimes)
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), SdkManager.getUserService().getUserId())
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), signInInfo.isCheckinAvailable() ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        // Zero rewards and empty reward types are left out, not sent as blank values.
        if (rewardValue != 0) {
            qfqStatistics.params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardValue);
        }
        if (!QfqStringUtil.isStringEmpty(rewardType)) {
            qfqStatistics.params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), rewardType);
        }
        qfqStatistics.send();
    }

    /**
     * 提交签到请求
     */
    public void submitCheckIn(boolean isSingle, boolean isDraw, String extraData) {
        RequestBuilder requestBuilder = RequestBuilder.createGetWithPath(SdkManager.getShareService().getShareImage(),
                                StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        // The extra parameters go only with non-empty extraData; isDraw picks 5 over 4 for both
        // the numeric parameter and the mapAccountCode input.
        if (!TextUtils.isEmpty(extraData)) {
            requestBuilder.addParam(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), extraData);
            requestBuilder.addParam(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), isDraw ? 5 : 4);
            requestBuilder.addParam(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), SdkManager.getAccountService().mapAccountCode(!isDraw ? 4 : 5));
        }
        // The flag is inverted: isSingle true sends 0, false sends 1.
        requestBuilder.addParam(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), !isSingle ? 1 : 0);
        requestBuilder.execute(new RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt gives 0 when the key is absent, which then leaves the reward out of
                    // the statistics event.
                    int totalReward = data.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    reportStatistics(totalReward, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    // Statistics are sent before the subclass handles the result.
                    onSignInResult(isSingle, data);
                } else {
                    // An empty success body counts as failure: toast, schedule the next splash ad,
                    // finish.
                    ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
                    releaseResources();
                    finish();
                }
            }


            @Override
            public void onCustomResult(int code, String msg, JSONObject data) {
                releaseResources();
                // The server message is shown when present, otherwise a fallback string.
                ToastHelper.showToast(TextUtils.isEmpty(msg) ? StringFogUtil.decrypt(new byte[]{}, new byte[]{}) : msg);
                finish();
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
    }


    /**
     * 签到结果回调
     */
    public abstract void onSignInResult(boolean isSingle, JSONObject data);
}
