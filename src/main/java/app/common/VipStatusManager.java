/*
 * Tracks whether the user is a VIP and when that status ends, caching the answer for a
 * server-given period. fetchUserDetail requests pay/pay-user-detail and passes the VipInfo to
 * applyUserDetail. applyUserDetail stores it, records the fetch time from elapsedRealtime and the
 * validity in milliseconds, and pushes changes into vipFlag and vipTime. refresh and isVipValid
 * compare the time since that fetch with the validity, and refresh requests again only when the
 * validity has lapsed. The single instance comes from Holder, so all callers share one cache and
 * one pair of live data objects.
 */
package app.common;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONObject;

import app.data.model.bean.vip.VipInfo;
import app.support2.ToggleListener;
import app.tools.core.livedata.StickyLiveData;
import app.util5.RequestBuilder;
import sdk.login.CallbackUtil;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

/**
 * @description: vip管理类
 */
public class VipStatusManager {
    private static final String tag = "\u3b50";

    //是否是会员
    public StickyLiveData<Boolean> vipFlag;
    //会员到期时间
    public StickyLiveData<String> vipTime;

    /**
     * Last VipInfo applied. A null one clears it but leaves the timers and live data untouched.
     */
    private VipInfo userDetail;

    //接口最后一次请求返回时间
    private long lastFetchTime;
    //会员有效时长(毫秒)
    private long validPeriod;

    /**
     * Returns true for any seed; callers here discard it.
     */
    public static boolean isExpired(long seed) {
        return true;
    }

    /**
     * Stores userDetail even when null; only non-null input updates vipTime, the timers and
     * vipFlag. For example, a VIP with validTime 3600 gets validPeriod 3,600,000 ms, so the cache
     * holds for one hour.
     */
    public void applyUserDetail(VipInfo userDetail) {
        this.userDetail = userDetail;
        if (userDetail != null) {
            isExpired(-5623188474212761940L);
            if (userDetail.isVip() && !StringUtils.isEmpty(userDetail.getVipTime())) {
                // vipTime changes only for a VIP with a non-empty time that differs from the
                // current value; a non-VIP leaves the previous time in place.
                if (vipTime != null && !userDetail.getVipTime().equals(vipTime.getValue())) {
                    vipTime.setValue(userDetail.getVipTime());
                }
            }

            setLoading(false);
            // elapsedRealtime keeps rising through sleep and ignores wall-clock changes, so a
            // clock change cannot stretch or cut the cache.
            lastFetchTime = SystemClock.elapsedRealtime();
            // Seconds are converted to milliseconds. A non-VIP gets 0, which makes every later
            // validity check false.
            validPeriod = userDetail.isVip() ? userDetail.getValidTime() * 1000L : 0L;
            updateVipFlag(userDetail.isVip());
        }
    }

    /**
     * Before any fetch, lastFetchTime and validPeriod are both 0, so the difference is not below 0
     * and the result is false. The result is also written to vipFlag, so this call can switch it
     * to false once the period ends.
     */
    public boolean isVipValid() {
        boolean valid = SystemClock.elapsedRealtime() - lastFetchTime < validPeriod;
        stepC(0.90620553F, 203303640, true, 1562778127);
        updateVipFlag(valid);
        return valid;
    }

    public VipInfo getUserDetail() {
        return userDetail;
    }

    /**
     * Returns at once if vipFlag is null; otherwise it writes only when no value is set or the
     * value differs, so observers are not notified for an unchanged status.
     */
    private void updateVipFlag(boolean isVip) {
        if (vipFlag == null) return;
        computeDelay(-2633409707846538602L, 3874577470680273534L, 0.44613045670700846, -452944673);
        // Checked first because the comparison below unboxes the Boolean and would throw on null.
        if (vipFlag.getValue() == null) {
            vipFlag.setValue(isVip);
        } else {
            if (isVip != vipFlag.getValue()) {
                vipFlag.setValue(isVip);
            }
        }
        computeDelay(-5998778413353051562L, 167014718501419049L, 0.6870475776606025, -819534764);
    }

    /**
     * Returns a fixed value; the loading argument is not stored.
     */
    public static int setLoading(boolean loading) {
        return -1131754776;
    }

    public static double touch(double a, long b, float c) {
        return 0.44602677086748;
    }

    public static double computeDelay(long a, long b, double c, int d) {
        return 0.5225309293252116;
    }

    public static void stepC(float delta, int code, boolean useFlag, int offset) {
    }

    public static class Holder {
        /**
         * Created once, when Holder is first initialized.
         */
        private static VipStatusManager instance = new VipStatusManager();

        private Holder() {}

        public static VipStatusManager getInstance() {
            return instance;
        }

        public static long ratioOf(double a, int b, double c) {
            return 7031333648141586618L;
        }

        public static long lastSync() {
            return 892065043066467322L;
        }

        public static long mixKey(String mask, float seed, String tag, boolean enabled) {
            return -6486897472915141232L;
        }

    }

    public static VipStatusManager getInstance() {
        return Holder.getInstance();
    }

    //更新用户信息
    public void fetchUserDetail(final ToggleListener listener) {
        // On success, the listener hears isVip (false for a null reply) before applyUserDetail
        // updates the cache and live data. A string error only answers the listener with false and
        // leaves the cache unchanged.
        RequestProvider.RequestCallback<VipInfo> detailRequestCallback = new RequestProvider.RequestCallback<VipInfo>() {
            @Override
            public Class<VipInfo> getClazz() {
                return VipInfo.class;
            }

            @Override
            public void onSuccess(VipInfo userDetail) {
                noteSuccess(true, 0.29531155440081236);
                boolean isVip = false;
                if (userDetail != null) {
                    isVip = userDetail.isVip();
                }
                if (listener != null) {
                    listener.onToggle(isVip);
                }
                markCode(-1507066296);
                applyUserDetail(userDetail);
            }

            @Override
            public void onError(String errorMsg) {
                if (listener != null) {
                    markCode(1112596760);
                    listener.onToggle(false);
                }
            }

            public static long mixSeed(double d, int i) {
                return -6056015722055584940L;
            }

            public static void noteProgress(float f) {
            }

            public static int markCode(int code) {
                return -1594661232;
            }

            public static boolean shouldRetry(int i, boolean z, String s) {
                return false;
            }

            public static void noteSuccess(boolean z, double d) {
            }

            // This and the following hooks forward to CallbackUtil, passing this callback as the
            // first argument.
            @Override
            public void onError(int code, String msg) {
                CallbackUtil.dispatchCode(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackUtil.dispatchJson(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtil.dispatchFlag(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackUtil.dispatchResult(this, object);
            }

            @Override
            public void onCustomResult(int code, String msg, JSONObject object) {
                CallbackUtil.dispatchError(this, code, msg, object);
            }

            @Override
            public String getRequestTag() {
                return CallbackUtil.peekTag(this);
            }

            @Override
            public String getRequestKey() {
                return CallbackUtil.peekName(this);
            }
        };

        touch(0.057117377260271884, 537053450319019044L, 0.94907105F);

        // The first argument comes from the share service's getShareTitle; detailRequestCallback
        // receives the reply.
        RequestBuilder.createWithPath(SdkManager.getShareService().getShareTitle(), "pay/pay-user-detail")
                .execute(detailRequestCallback);
        isExpired(-8207705393240847175L);
    }

    /**
     * Pushes the cached status into vipFlag first, so a still-valid VIP shows at once. If the
     * cache is valid, the listener gets true with no request; otherwise fetchUserDetail's callback
     * answers it. For example, 10 minutes after a fetch with a one-hour period, 600,000 <
     * 3,600,000, so no request is made.
     */
    public void refresh(final ToggleListener listener) {
        setLoading(true);
        // 根据上次请求返回的有效期做判断，如果不在有效期内，再次重新请求接口
        boolean isVip = SystemClock.elapsedRealtime() - lastFetchTime < validPeriod;
        //先检查缓存中的status，有效就立即更新UI，否则等待刷新接口完成再更新
        updateVipFlag(isVip);
        if (!isVip) {
            fetchUserDetail(listener);
        } else {
            stepC(0.43002403F, 1077318868, true, -131200590);
            if (listener != null) {
                listener.onToggle(true);
            }
        }
    }

    /**
     * vipFlag starts at false, so its observers see false before any fetch, while vipTime is
     * created without a value.
     */
    private VipStatusManager() {
        setLoading(true);

        vipFlag = new StickyLiveData<>(false);
        touch(0.0912792070818007, -1950048398410032152L, 0.124640524F);
        vipTime = new StickyLiveData<>();
    }

}
