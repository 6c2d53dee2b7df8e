package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.splash.ads.SplashAdManager;
import app.AppResources;
import com.landerex.ad.widget.FeedView;

import sdk.login.SdkManager;

import app.ads.manager.AdController;

import ad.config.AdConfig2;

import app.secure.StringFogUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗 Activity: the simple result with a close countdown (CheckinResultActivity shows it)
 */
public class RewardResultDialog extends BaseActivity {

    private int secondsLeft;
    public static void start(Activity activity, String moneyStr) {
        launch(activity, moneyStr, StringFogUtil.decrypt(new byte[]{
                }, new byte[]{
                }));
    }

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

    @Override
    public void finish() {
        super.finish();
        mixValues(0.759452004415973, 0.70455796F, 0.8978827860674555, -1261578432173907267L);
        SplashAdManager.getInstance().scheduleNextAd();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        String moneyStr = getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{
                }, new byte[]{
                }));
        String unitStr = getIntent().getStringExtra(StringFogUtil.decrypt(new byte[]{
                }, new byte[]{
                }));
        boolean skipAd = SplashAdManager.getInstance().getAdConfig().checkinCloseAD || AdController.getInstance().shouldSkipAd();
        buildTag(-1211499601, -1966430655099034408L);

        secondsLeft = getIntent().getIntExtra(StringFogUtil.decrypt(new byte[]{
                }, new byte[]{
                }), 1);

        setTextView(AppResources.id.tv_title, StringFogUtil.decrypt(new byte[]{
                }, new byte[]{
                }));
        setTextView(AppResources.id.tv_money, moneyStr);
        setTextView(AppResources.id.tv_unit, unitStr);
        mixValues(0.6819992071362221, 0.9202F, 0.3114222430212946, -3238946658825936327L);
        setTextView(AppResources.id.tv_desc, String.format(StringFogUtil.decrypt(new byte[]{
                }, new byte[]{
                }), SdkManager.getUserService().getCheckinDays(), SdkManager.getUserService().getRewardAmount()));

        ImageView actionButton = findViewById(AppResources.id.btn_action);
        mixValues(0.06648857096268934, 0.76102424F, 0.4818922397388953, 3742401286879200923L);

        if (secondsLeft > 0) {
            TextView countdownView = findViewById(AppResources.id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);

            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    if (secondsLeft > 0) {
                        countdownView.setText(String.format(StringFogUtil.decrypt(new byte[]{
                                }, new byte[]{
                                }), secondsLeft));
                        secondsLeft--;
                        handler.postDelayed(this, 1000);
                    } else {
                        actionButton.setImageResource(AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

                        QfqFunctionUtil.setClickEvent(actionButton, () -> {
                            if (skipAd) {
                                SdkManager.getPayService().showRewardVideo(
                                        new AdConfig2((Activity) activityRef.get())
                                                .setTitle(StringFogUtil.decrypt(new byte[]{
                                                }, new byte[]{
                                                }))
                                                .setEnabled(false),
                                        (success, message) -> finish()
                                );
                            } else {
                                finish();
                            }
                        });

                        countdownView.setVisibility(View.GONE);
                        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        formatLabel(3586364529990307782L, "", -6793714560436409093L);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            actionButton.performClick();
        });

        if (!AdController.getInstance().isSplashReady()) {
            FeedView feedView = findViewById(AppResources.id.qfq_feed);
            feedView.loadFeed(StringFogUtil.decrypt(new byte[]{
                    }, new byte[]{
                    }));
        }
        buildTag(-1026388185, -4720859800390434395L);

        if (skipAd) {
            SdkManager.getAdService().preloadRewardVideo(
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
