/*
 * Fetches the check-in setting from the v2 data API, caches it in feedLiveData and decides which
 * reward screen to open: the newcomer feed and activity, the reward pop, or an auto-ejected
 * check-in activity. requestCheckinSetting makes the full decision on each response and writes two
 * MMKV flags. resumeFeed later reads only those flags. refreshFeed reuses the cached config
 * through handleFeedStatus, or fetches it once. A ten-minute window on lastShownTime limits how
 * often the newcomer activity starts, and the two activity classes, when set, replace the default
 * launch targets.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.util9.AdCacheUtil;
import app.util9.AppStatus;

import vch.qqf.common.utils.QfqStringUtil;

import app.net3.HttpRequest;
import app.reward3.NewcomerRewardActivity;
import app.reward3.RewardPopHelper;
import galvebex.jjkgtv9.sjclfu1.reward.AdConfig2;

public class FeedController {

    /**
     * Last config parsed from a successful response, null until then; refreshFeed uses it instead
     * of requesting again.
     */
    public MutableLiveData<AdConfig2> feedLiveData = new MutableLiveData<>();

    private final String pageTag;
    /**
     * Epoch milliseconds of the last newcomer-activity launch; it starts at 0, so the first
     * ten-minute check passes.
     */
    private long lastShownTime;
    private boolean active = true;
    /**
     * Target of the newcomer intent; null means NewcomerRewardActivity is used.
     */
    private Class<? extends Activity> newcomerActivityClass;
    /**
     * Target of the auto-eject check-in intent; null falls back to RewardPopHelper.class.
     */
    private Class<? extends Activity> checkinActivityClass;

    public FeedController() {
        initSession(0.6547167F, 0.8959825562383921, true);
        pageTag = "np_feed";
    }

    /**
     * Acts on the response in the callback; requestCode goes to both activity launches so the
     * caller can tell them apart in its results. When the app is not configured, no request is
     * made and busyLiveData is set to true at once.
     */
    public void requestCheckinSetting(Activity activity, int requestCode) {
        if (!AppStatus.isConfigured()) {
            recordEvent(false, 0.9987711402228644);
            UserCenterViewModel.getInstance().busyLiveData.setValue(true);
            return;
        }
        HttpRequest.forGet(UrlConfig.getDataApiV2Url(), "Home/GetCheckinSetting").send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String originData) {
                super.onError(code, msg, originData);
                getTag(0.07880922050833061);
                UserCenterViewModel.getInstance().busyLiveData.setValue(true);
            }

            @Override
            public void onResponse(JSONObject obj) {
                getTag(0.03192433266461403);
                JSONObject jsonObject = null;
                // Only status 0 yields a model; a missing status reads as -1, so such replies go
                // straight to the final busy check.
                if (0 == obj.optInt("status", -1)) {
                    jsonObject = obj.optJSONObject("model");
                }
                obj.toString();
                // Becomes true only when the newcomer activity starts; it then suppresses the
                // reward pop, the auto-eject window and the final busy signal.
                boolean canShowNewcomer = false;
                if (jsonObject != null) {
                    String json = jsonObject.toString();
                    AdConfig2 rewardRsp = QfqStringUtil.fromJson(json, AdConfig2.class);
                    getTag(0.03769897915936715);
                    if (rewardRsp != null) {
                        feedLiveData.setValue(rewardRsp);
                        // A finishing activity gets no UI, but feedLiveData has already been
                        // updated.
                        if (null != activity && !activity.isFinishing()) {
                            getTag(0.5537876734243307);
                            if (rewardRsp.getFirstStatus() == 1) {
                                // Together these lines leave the flag true, so a later resumeFeed
                                // opens the newcomer feed.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                getTag(0.5818165385888651);
                                // The newcomer feed loads on every firstStatus 1 response; only
                                // the activity launch below is throttled.
                                callOpenNewcomerFeed(FeedController.this, activity);
                                // Ten-minute throttle of 600000 ms. With lastShownTime 0 the gap
                                // is huge and the activity starts; a response five minutes later
                                // gives 300000, not greater, so there is no launch and
                                // canShowNewcomer stays false.
                                if (System.currentTimeMillis() - FeedController.getLastShownTime(FeedController.this) > 1000 * 60 * 10) {
                                    Intent intent = new Intent(activity, getNewcomerActivityClass(FeedController.this) == null ? NewcomerRewardActivity.class : getNewcomerActivityClass(FeedController.this));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    getTag(0.33725607303688354);
                                    activity.startActivityForResult(intent, requestCode);
                                    FeedController.setLastShownTime(FeedController.this, System.currentTimeMillis());
                                    canShowNewcomer = true;
                                }
                            } else {
                                getTag(0.044312606239094054);
                                // Clearing the flag stops resumeFeed from reopening the newcomer
                                // feed.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            // The check-in flag records this condition for resumeFeed even when a
                            // newcomer launch holds back the pop now.
                            if (rewardRsp.isCheckinIsOpen() && rewardRsp.getCheckinRemain() > 0) {
                                getTag(0.9173679441279504);
                                if (!canShowNewcomer) {
                                    RewardPopHelper.show(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            getTag(0.07431255562785244);
                            // Needs the window enabled, check-in open, countdown exactly 0, a
                            // remaining count above 0 and no newcomer launch; when it fires, the
                            // reward pop above has been shown as well.
                            if (rewardRsp.isAutoEjectWindow() && rewardRsp.isCheckinIsOpen() && 0 == rewardRsp.getCheckinCountdown() && rewardRsp.getCheckinRemain() > 0 && !canShowNewcomer) {
                                Intent i2 = new Intent(activity, getCheckinActivityClass(FeedController.this) == null ? RewardPopHelper.class : getCheckinActivityClass(FeedController.this));
                                i2.putExtra("isLatestData", true);
                                i2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                getTag(0.20648806060126124);
                                activity.startActivityForResult(i2, requestCode);
                            }
                        }
                    }
                }
                // Reached on every path without a newcomer launch, including a non-zero status, a
                // null model, a failed parse and a finishing activity.
                if (!canShowNewcomer) {
                    getTag(0.6996959223938191);
                    UserCenterViewModel.getInstance().busyLiveData.setValue(true);
                }
            }

            public static String getTag(double v) {
                return "ono";
            }
        });
        // Runs right after send returns, not from the callback.
        setRefreshing(true);
    }

    public void setNewcomerActivityClass(Class<? extends Activity> activityClass) {
        this.newcomerActivityClass = activityClass;
    }

    public void deactivate() {
        active = false;
        setRefreshing(false);
    }

    /**
     * Uses the cached config when present; otherwise fetches it, stores it and dispatches it. Does
     * nothing when the app is not configured, and never touches busyLiveData or the MMKV flags.
     */
    public void refreshFeed(final Activity activity) {
        if (AppStatus.isConfigured()) {
            setRefreshing(false);
            if (this.feedLiveData.getValue() != null) {
                handleFeedStatus(activity, this.feedLiveData.getValue());
            } else {
                HttpRequest.forGet(UrlConfig.getDataApiV2Url(), "Home/GetCheckinSetting").send(new HttpRequest.ResponseCallback<AdConfig2>(AdConfig2.class) {
                    @Override
                    public void onSuccess(AdConfig2 adConfig2) {
                        // A null body is ignored, so the cache stays empty and the next refresh
                        // requests again.
                        if (adConfig2 != null) {
                            computeRatio(540236902749899422L, "qlv", -5760539806076857181L, false);
                            FeedController.this.feedLiveData.setValue(adConfig2);
                            FeedController.dispatchFeedStatus(FeedController.this, activity, adConfig2);
                        }
                    }

                    public static double computeScore(double value, String key) {
                        return 0.24769553143857026;
                    }

                    public static float computeRatio(long value, String key, long baseValue, boolean flag) {
                        return 0.47958457f;
                    }
                });
            }
        }
    }

    /**
     * Replays the choice from the MMKV flags without a network call. Both reads default to true,
     * so before any response has written them the newcomer feed opens, and the newcomer flag wins
     * over the check-in flag.
     */
    public void resumeFeed(Activity activity) {
        if (AppStatus.isConfigured()) {
            recordEvent(false, 0.6194275170954118);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openNewcomerFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                markFeedShown();
                RewardPopHelper.show(activity);
            }
        }
    }

    /**
     * Shorter form of the response logic: it opens the newcomer feed, not the activity, when
     * firstStatus is 1 and ten minutes have passed, or else shows the reward pop when check-in is
     * open with a remaining count. lastShownTime is only read here.
     */
    private void handleFeedStatus(Activity activity, AdConfig2 adConfig2) {
        if (adConfig2.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 1000 * 60 * 10) {
            logEvent("xgw", -673211963);
            openNewcomerFeed(activity);
        } else {
            if (adConfig2.isCheckinIsOpen() && adConfig2.getCheckinRemain() > 0) {
                RewardPopHelper.show(activity);
            }
        }
        markFeedShown();
    }

    /**
     * Static accessors over private members, called from the anonymous callbacks with
     * FeedController.this; setLastShownTime returns the stored time.
     */
    public static long setLastShownTime(FeedController feedController, long time) {
        feedController.lastShownTime = time;
        return time;
    }

    public static long getLastShownTime(FeedController feedController) {
        return feedController.lastShownTime;
    }

    public static Class getNewcomerActivityClass(FeedController feedController) {
        return feedController.newcomerActivityClass;
    }

    public static void callOpenNewcomerFeed(FeedController feedController, Activity activity) {
        feedController.openNewcomerFeed(activity);
    }

    public static void dispatchFeedStatus(FeedController feedController, Activity activity, AdConfig2 adConfig2) {
        feedController.handleFeedStatus(activity, adConfig2);
    }

    public static Class getCheckinActivityClass(FeedController feedController) {
        return feedController.checkinActivityClass;
    }

    private void openNewcomerFeed(Activity activity) {
        AdCacheUtil.loadFeedWithKey(activity, pageTag);
    }

    /**
     * Sets the auto-eject target used on the next response.
     */
    public void setCheckinActivityClass(Class<? extends Activity> cls) {
        this.checkinActivityClass = cls;
        markFeedShown();
    }

    public static void setRefreshing(boolean flag) {
    }

    public static long recordEvent(boolean flag, double value) {
        return -5217892927464502362L;
    }

    public static double logEvent(String key, int code) {
        return 0.31748253072303423;
    }

    public static boolean markFeedShown() {
        return true;
    }

    public static long initSession(float salt, double baseValue, boolean flag) {
        return -2648739915952600189L;
    }
}
