/*
 * Shows a dialog-style newcomer reward page that the back key cannot close. It reads the reward
 * settings from the splash ad manager and splits the reward amount into a display value and unit.
 * The reward flow starts when the user taps the countdown area, or when the automatic countdown
 * ends or a feed ad appears. It then either requests the reward directly or opens the video reward
 * page and dispatches an ad whose result feeds the same request. All timed steps run on the base
 * class handler, so clearing that handler cancels the ticker, the close-button reveal and any
 * pending ad dispatch. The request ends by opening a result screen or by finishing the page, which
 * restarts the splash timer and ad preload.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ui.base.BaseActivity;
import app.splash.ads.SplashAdManager;
import app.core.checkin.R;
import app.reward.dialog2.NewcomerRewardResultDialog;
import com.landerex.ad.widget.NativeFeedAdView;
import com.landerex.ad.widget.FeedView;

import sdk.login.CallbackUtil;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.ads.core.InterstitialAdHelper;
import app.ads.core.RewardAdHelper;
import app.ads.core.AdCallbacks;

import app.ads.manager.AdController;

import app.ad.bridge.InterstitialBridge;

import ad.config.AdConfig2;

import app.checkin.config.CheckinConfig;

import app.util5.RequestBuilder;
import app.util5.ToastHelper;

import app.secure.StringFogUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends BaseActivity {

    /**
     * Set once in onInit. Every later method dereferences it, which is safe only because onInit
     * finishes the page when the config is null.
     */
    private CheckinConfig config;
    /**
     * Set to true by the feed ad show callbacks, only under auto check-in, and read by the
     * countdown ticker, where it ends the countdown early. loadFeedAd resets it to false when a
     * reward ad is already ready.
     */
    private boolean adShown;
    /**
     * Seconds left, decremented by the ticker. The tap handler checks countdown <= 0 to choose
     * which mode it reports.
     */
    private int countdown;
    private LinearLayout countdownLayout;
    /**
     * Assigned only when config.isNpCloseBtn is true and null otherwise, so launchNextPage
     * null-checks it and showCloseButton is only scheduled in that case.
     */
    private ImageView closeButton;
    /**
     * True only on the first read from the default MMKV store, because onInit writes false right
     * after reading. It is sent with every countdown report.
     */
    private boolean firstLaunch;

    @Override
    public int getLayoutId() {
        // Uses the same default-mode test that onSuccess uses to pick between the dialog result
        // screen and the activity result screen.
        return SplashAdManager.getInstance().isDefaultMode()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * Left empty so the default back handling, which would finish the activity, never runs.
     */
    @Override
    public void onBackPressed() {

    }

    // The back key is swallowed so the page can only be left through its own buttons
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getWindowStyle() {
        return 0;
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        config = SplashAdManager.getInstance().getAdConfig();
        // The toast, finish and return all run before any field that depends on config is touched.
        if (config == null) {
            ToastHelper.showToast(StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        final int amount = config.firstReward;
        // The default of true makes a missing key count as a first launch, and the write below
        // makes every later launch read false.
        firstLaunch = MMKV.defaultMMKV().decodeBool(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), true);
        if (firstLaunch) {
            MMKV.defaultMMKV().encode(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), false);
        }
        // Must come after firstLaunch is assigned, because reportCountdownStart reads that field.
        reportCountdownStart(amount, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));

        final float displayValue;
        final String displayUnit;
        // Only amounts strictly above 10000 are scaled. For example, 25000 becomes 2.5f with the
        // second unit, while exactly 10000 stays in the else branch and shows as 10000.
        if (amount > 10000) {
            displayValue = amount / 10000f;
            // This branch formats a float and the else branch formats the int amount, so each
            // pattern must accept its argument type or String.format throws.
            setTextView(R.id.tv_money, String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), displayValue));
            displayUnit = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        } else {
            displayValue = amount;
            setTextView(R.id.tv_money, String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), amount));
            displayUnit = StringFogUtil.decrypt(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_unit, displayUnit);

        countdownLayout = findViewById(R.id.ll_countdown);
        // Each tap sends a report before starting the reward flow. Under auto check-in with the
        // countdown finished, the mode string is Base64-decoded; otherwise the plain string is
        // used.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> {
            reportCountdownStart(amount, config.isAutoCheckin && countdown <= 0
                    ? new String(Base64Utils.decode(StringFogUtil.decrypt(new byte[]{}, new byte[]{})))
                    : StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
            startRewardDelayed(displayValue, displayUnit);
        });

        // Hidden under the same isNpVideoTypeNegOne test that makes launchNextPage skip the video
        // page.
        findViewById(R.id.iv_countdown_video).setVisibility(config.isNpVideoTypeNegOne() ? View.GONE : View.VISIBLE);

        if (config.isAutoCheckin) {
            countdown = config.getNpCountdown();
            // Ticks once a second until the countdown ends or a feed ad is shown
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextView(R.id.tv_countdown,
                                String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        // The ticker reschedules itself, and it stops only through the handler
                        // being cleared in startRewardDelayed or onCloseClicked.
                        handler.postDelayed(this, 1000);
                    } else {
                        setTextView(R.id.tv_countdown,
                                String.format(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        startRewardDelayed(displayValue, displayUnit);
                    }
                }
            });
        } else {
            // Without auto check-in there is no ticker, and only a tap starts the reward.
            setTextView(R.id.tv_countdown, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }

        if (config.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
            // If the reward flow starts within these two seconds, clearing the handler cancels
            // this reveal and the close button stays hidden.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        // Feed loading waits for the remote config callback, which passes its JSON to loadFeedAd.
        SdkManager.getConfigService().fetchConfig(this::loadFeedAd);
    }

    private void loadFeedAd(JSONObject feedConfig) {
        // The native feed or FeedView is loaded only when no reward ad is ready. A null config or
        // a false flag falls through to the FeedView branch.
        if (!AdController.getInstance().isRewardReady()) {
            if (feedConfig != null && feedConfig.optBoolean(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.BannerAdCallback() {
                        @Override
                        public <T> void onAdShow(T view) {
                            // In manual mode, showing the ad must not affect the countdown, so the
                            // flag is set only under auto check-in.
                            if (config.isAutoCheckin) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            AdCallbacks.BannerAdCallback.super.onAdClicked();
                        }

                        @Override
                        public void onDislike() {
                            AdCallbacks.BannerAdCallback.super.onDislike();
                        }

                        @Override
                        public void onAdShow(int type, String msg) {
                            AdCallbacks.BannerAdCallback.super.onAdShow(type, msg);
                        }

                        @Override
                        public void onError(int type, String msg) {
                            // Only the ad view is hidden on error. adShown is unchanged, so the
                            // countdown keeps running.
                            nativeFeed.setVisibility(View.GONE);
                        }
                    });
                    nativeFeed.sizeMainImage();
                }
            } else {
                FeedView feed = findViewById(R.id.qfq_feed);
                if (feed != null) {
                    // Without auto check-in, the FeedView is shown and loaded with no listener
                    // attached.
                    if (config.isAutoCheckin) {
                        feed.setListener(new AdCallbacks.SplashAdCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdCallbacks.SplashAdCallback.super.onAdClicked();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                AdCallbacks.SplashAdCallback.super.onError(code, msg);
                            }
                        });
                    }
                    feed.setVisibility(View.VISIBLE);
                    feed.loadFeed();
                }
            }
        } else {
            adShown = false;
        }

        // This is the same skip condition launchNextPage uses, choosing between a plain feed and
        // an ad shown by position.
        if (this.config.isNpVideoTypeNegOne() || AdController.getInstance().shouldSkipAd()) {
            AdController.getInstance().showFeed(activityRef.get());
        } else {
            AdController.getInstance().showAdByType(activityRef.get(), getAdPosition(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears every pending handler task first, stopping the ticker and the close reveal. Both the
     * tap path and the countdown's end pass through the same throttle key, with an 800 ms window.
     */
    private void startRewardDelayed(float amount, String unit) {
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), () -> launchNextPage(amount, unit), 800);
    }

    @Override
    public int getAdPosition() {
        // Returns -1 when ads are skipped, and otherwise the configured video type. Both
        // showAdByType and dispatchAd use it as the ad position.
        return AdController.getInstance().shouldSkipAd()
                ? -1 : config.getNpVideoType();
    }

    private void launchNextPage(float amount, String unit) {
        // Disables a second tap and hides close while the reward is being resolved.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (config.isNpVideoTypeNegOne() || AdController.getInstance().shouldSkipAd()) {
            // With no ad to play, the reward is requested as if the ad had succeeded.
            fetchRewardInfo(true, amount, unit);
        } else {
            // The video page opens at once and the ad dispatch follows two seconds later. Because
            // the dispatch is posted to the handler, onCloseClicked within that window cancels it.
            handler.postDelayed(() -> requestAdLoad(amount, unit), 2000);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), amount, unit));
            startActivity(intent);
        }
    }

    private void requestAdLoad(float amount, String unit) {
        AdController instance = AdController.getInstance();
        Activity activity = activityRef.get();
        // The video callback's onResponse and the interstitial's onAdHidden both lead to
        // requestReward. The remaining callbacks pass through to the helper classes or show the
        // feed.
        instance.dispatchAd(activity, getAdPosition(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), false, null, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String code) {
                requestReward(amount, unit, success, code);
            }

            @Override
            public void onVideoShow(String posId) {
                AdController.getInstance().showFeed(activityRef.get());
            }

            @Override
            public void onRewardVerify() {
                RewardAdHelper.onVideoStart(this);
            }

            @Override
            public void onVideoSkip() {
                RewardAdHelper.onVideoSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                RewardAdHelper.onRewardVerify(this);
            }
        }, new AdCallbacks.InterstitialAdCallback() {

            @Override
            public void onAdShow() {
                AdController.getInstance().showFeed(activityRef.get());
            }

            @Override
            public void onAdClicked() {
                InterstitialAdHelper.onAdClicked(this);
            }

            @Override
            public void onAdHidden(boolean success) {
                requestReward(amount, unit, success, null);
            }

            @Override
            public void onError(int type, String msg) {
                InterstitialAdHelper.onError(this, type, msg);
            }

            @Override
            public void onResponse(boolean success, String code) {
                InterstitialAdHelper.onResponse(this, success, code);
            }

            @Override
            public void onSkip() {
                InterstitialAdHelper.onSkip(this);
            }
        });
    }

    /**
     * The ad's success flag becomes isActive, so a failed ad finishes the page without a request.
     * The interstitial path passes a null code to saveUser.
     */
    private void requestReward(float amount, String unit, boolean success, String code) {
        fetchRewardInfo(success, amount, unit);
        SdkManager.getUserService().saveUser(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), code, null);
    }

    /**
     * Leaves through finishToHome, so the splash background timer starts before finishing. The
     * isActive argument is not read.
     */
    private void exitPage(boolean isActive) {
        finishToHome(false);
        finish();
    }

    /**
     * A public entry for closing the page from outside, routed through exitPage.
     */
    public void onCloseDialogResult(boolean isActive) {
        exitPage(isActive);
    }

    private void fetchRewardInfo(boolean isActive, float amount, String unit) {
        // The banner is shown before the branch, so it appears whether or not the request is made.
        AdController.getInstance().showBanner(activityRef.get());
        if (isActive) {
            RequestBuilder.createGetWithPath(SdkManager.getShareService().getShareTitle(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new RequestProvider.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Ignores the success flag and finishes the page whenever the request
                            // completes.
                            NewcomerRewardActivity.this.finish();
                        }

                        @Override
                        public void onCustomResult(int code, String msg, JSONObject data) {
                            finishToHome(false);
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            // Uses the same default-mode test as getLayoutId, so the result
                            // screen's style matches this page.
                            if (SplashAdManager.getInstance().isDefaultMode()) {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                            } else {
                                intent = new Intent(activityRef.get(), RewardResultActivity.class);
                            }
                            // The amount is formatted again under the default locale, and the unit
                            // is passed through unchanged from the display split.
                            intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), amount));
                            intent.putExtra(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), unit);
                            startActivity(intent);
                            // The report carries an int read from the response, a preference value
                            // defaulting to true, and a fixed string.
                            QfqStatistics.create(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                                    .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), data.optInt(StringFogUtil.decrypt(new byte[]{}, new byte[]{})))
                                    .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getBoolean(getApplicationContext(), StringFogUtil.decrypt(new byte[]{}, new byte[]{}), true))
                                    .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                                    .send();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // This and the other error and response hooks below hand the callback
                            // to CallbackUtil unchanged.
                            CallbackUtil.dispatchCode(this, code, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            CallbackUtil.dispatchMessage(this, msg);
                        }

                        @Override
                        public void onExtResponse(JSONObject data) {
                            CallbackUtil.dispatchJson(this, data);
                        }

                        @Override
                        public void onResponse(JSONObject data) {
                            CallbackUtil.dispatchResult(this, data);
                        }

                        @Override
                        public String getRequestTag() {
                            return CallbackUtil.peekTag(this);
                        }

                        @Override
                        public String getRequestKey() {
                            return CallbackUtil.peekName(this);
                        }
                    });
        } else {
            // Without success, the page leaves the same way exitPage does.
            finishToHome(false);
            finish();
        }
    }

    /**
     * Every call in this file passes false, so the background timer always starts before the ad
     * preload.
     */
    private void finishToHome(boolean closeSelf) {
        if (!closeSelf) {
            SplashAdManager.getInstance().startBackgroundTimer();
        }
        SplashAdManager.getInstance().preloadAd(activityRef.get());
    }

    private void onCloseClicked() {
        // Cancels the ticker, the close reveal and any pending ad dispatch before handing control
        // to the pay service with an InterstitialBridge wrapping this activity.
        handler.removeCallbacksAndMessages(null);
        SdkManager.getPayService().cancelPay(new AdConfig2(activityRef.get()).setTitle(StringFogUtil.decrypt(new byte[]{}, new byte[]{})), new InterstitialBridge(this));
    }

    private void showCloseButton() {
        // Only scheduled after closeButton has been assigned, so it is not null here.
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the amount, the first-launch flag and the given mode in one statistics event.
     */
    private void reportCountdownStart(int amount, String mode) {
        QfqStatistics.create(StringFogUtil.decrypt(new byte[]{}, new byte[]{}))
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), amount)
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), firstLaunch)
                .params(StringFogUtil.decrypt(new byte[]{}, new byte[]{}), mode)
                .send();
    }
}
