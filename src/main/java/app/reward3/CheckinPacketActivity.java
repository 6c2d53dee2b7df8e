/*
 * Shows a check-in red packet whose heading states the top reward for the current streak, then
 * plays a rewarded video and posts the check-in. onCreate builds the heading from the AdConfig2 in
 * UserCenterViewModel and schedules openPacket after 1.5 s; tapping the open button reaches the
 * same openPacket. Both routes go through QfqFunctionUtil.throttle into requestRewardAd, which
 * first removes the pending auto-open. A successful ad response passes its code to requestCheckin,
 * whose request callback closes the screen. The static checkinRunning flag is set in onCreate and
 * cleared when the ad reports a response.
 */
package app.reward3;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import java.util.List;

import app.ads.AdRequestConfig;
import app.ads.AdRewardInfo;
import app.ads.NetworkClient;
import app.ads.ConsoleListener;

import app.util9.AdCacheUtil;
import app.util9.StatusBarUtils;
import app.util9.ToastUtils2;

import app.feed.UrlConfig;
import app.feed.UserCenterViewModel;

import app.velmetro.VelmeTro;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.R;
import ad.facade.AdDispatcher;
import galvebex.jjkgtv9.sjclfu1.reward.AdConfig2;
import app.net3.HttpRequest;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Public static flag: set to true in onCreate and reset to false only in the ad listener's
     * onResponse.
     */
    public static boolean checkinRunning;
    /**
     * Created on the activity's thread, so the delayed auto-open runs on the UI thread and can be
     * cancelled in requestRewardAd and onDestroy.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        checkinRunning = true;
        AdConfig2 config = UserCenterViewModel.getInstance().getRecordLiveData().getValue();
        // With no config record there is nothing to show, so the screen closes before any layout
        // work or scheduling.
        if (config == null) {
            finish();
            return;
        }
        SpannableStringBuilder descSb = new SpannableStringBuilder();
        // start and end bound the enlarged amount inside "最高…". The default end of 3 covers a
        // one-character amount: in "最高5元" that is the range 2 to 3, the "5".
        char start = 2;
        int end = 3;
        int checkinKeepDays = config.getCheckinKeepDays();
        if (checkinKeepDays == 4) {
            descSb.append("最高5元");
        } else if (checkinKeepDays == 7) {
            descSb.append("最高15元");
            // "最高15元" has a two-digit amount, so the span must end at index 4.
            end = 4;
        } else {
            List<Integer> checkinCoinList = config.getCheckinCoinList();
            if (checkinCoinList != null && checkinCoinList.size() == 7) {
                try {
                    // Only indexes 0 to 6 are valid on the seven-entry list. Any other streak
                    // value throws and is caught below, leaving descSb empty.
                    String coin = config.getCheckinCoinList().get(checkinKeepDays).toString();
                    descSb.append("最高" + coin + "金币");
                    // The span covers just the coin digits after the two-character prefix. For
                    // coin "120", end is 5 and characters 2 to 5 are enlarged.
                    end = coin.length() + 2;
                } catch (Exception e) {
                    // no coin for this day: keep the default span end
                }
            } else {
                descSb.append("最高1元");
            }
        }
        // Guards setSpan against a string shorter than the span, such as the empty builder left by
        // the caught exception.
        if (descSb.length() >= end) {
            descSb.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ((TextView) findViewById(R.id.tv_content)).setText(descSb);
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClicked(v));
        // Auto-opens the packet after 1500 ms if the user has not tapped first.
        handler.postDelayed(() -> openPacket(), 1500);
        // Starts loading the rewarded video under the same key requestRewardAd uses, unless one is
        // already cached.
        if (!AdCacheUtil.hasCachedVideo(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideoWithKey(this, "checkin_RP_reward");
        }
    }

    private void onOpenClicked(View view) {
        openPacket();
    }

    private void openPacket() {
        View view = findViewById(R.id.iv_open);
        // Both the tap and the delayed call go through throttle on the same view with a 2000 ms
        // window.
        QfqFunctionUtil.throttle(view, () -> {
            requestRewardAd();
        }, 2000);
    }

    private void requestRewardAd() {
        // Clears the pending auto-open so a tap followed by the timer does not start a second ad
        // request.
        handler.removeCallbacksAndMessages(null);
        AdDispatcher.loadRewardedVideo(this, new AdRequestConfig().setTitle("checkin_RP_reward").setShowLoading(false), new ConsoleListener() {
            @Override
            public void onVideoSkip() {
                // Passes this listener to NetworkClient.bindListener when the video is skipped.
                NetworkClient.bindListener(this);
            }

            @Override
            public void onResponse(boolean success, String code) {
                // On success the ad code is sent with the check-in. On failure the screen closes
                // without checking in.
                if (success) {
                    checkinWithCode(CheckinPacketActivity.this, code);
                } else {
                    CheckinPacketActivity.this.finish();
                }
                checkinRunning = false;
            }

            @Override
            public void onVideoShow() {
                // While the video plays, preloads the feed ad that the reward pop-up later shows
                // under "checkin_multiple_feed".
                if (!AdCacheUtil.hasCachedFeed(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeedWithKey(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }
        });
    }

    private void sendCheckinStatistics(int count, String message) {
        QfqStatistics pe = QfqStatistics.create("checkinWindows");
        // A zero coin count or an empty message is left out of the event rather than sent as a
        // value.
        if (count != 0) {
            pe.params("checkin_goldearned_number", count);
        }
        if (!QfqStringUtil.isStringEmpty(message)) {
            pe.params("checkin_event", message);
        }
        pe.send();
    }

    private void requestCheckin(String code) {
        HttpRequest request = HttpRequest.forPost(UrlConfig.getDataApiV2Url(), "Home/Checkin").addParam("checkinType", 1);
        // The ad fields are added only when an ad code exists. Without one the request carries
        // checkinType alone.
        if (!TextUtils.isEmpty(code)) {
            request.addParam("adcode", code);
            request.addParam("adtype", 4);
            request.addParam("tadc", VelmeTro.getAdCount(4));
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // The activity closes here, after the request finishes, whether it succeeded or
                // failed.
                CheckinPacketActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    // optInt yields 0 when "coin" is missing, and sendCheckinStatistics then omits
                    // the count.
                    int earned = result.optInt("coin");
                    reportCheckinResult(CheckinPacketActivity.this, earned, "签到成功");
                    AdRewardInfo coin = new AdRewardInfo().setTitle("获得奖励").setRewardCountInt(earned);
                    // The description pairs the balance with its cash value. For example, coin
                    // 3500 and cash 0.35 give "3500≈0.35元".
                    AdDispatcher.loadPopWindowWithParam(CheckinPacketActivity.this, "", coin.setAdCode("checkin_multiple_feed").setCoinDesc(QfqStringUtil.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash())).setVisible(true).setNoCache(true), null);
                } else {
                    ToastUtils2.showMessage(CheckinPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(int code, String message, String data) {
                super.onError(code, message, data);
                // Falls back to a generic failure text when the server gives no message.
                if (TextUtils.isEmpty(message)) {
                    message = "签到失败，请稍后再试";
                }
                ToastUtils2.showMessage(CheckinPacketActivity.this.getApplicationContext(), message);
            }
        });
    }

    /**
     * Static entry points that let the anonymous callbacks reach the activity's private methods.
     */
    public static void checkinWithCode(CheckinPacketActivity checkinPacketActivity, String code) {
        checkinPacketActivity.requestCheckin(code);
    }

    public static void reportCheckinResult(CheckinPacketActivity checkinPacketActivity, int coin, String message) {
        checkinPacketActivity.sendCheckinStatistics(coin, message);
    }

    @Override
    public void onDestroy() {
        // Drops the delayed openPacket so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0);
    }
}
