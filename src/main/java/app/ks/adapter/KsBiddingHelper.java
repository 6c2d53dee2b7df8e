/*
 * Reads the bidding result map from a mediation ad slot's extra objects and uses it to report win
 * and loss values to a bidding result object. The constructor captures the map once. getBidInt
 * reads numbers from it, attachAd stores an ad in it, and reportBidResult passes the win and loss
 * values to a method found by reflection. If reading the slot fails, the map stays null, which
 * switches off the work of the other methods.
 */
package app.ks.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsBiddingHelper {

    public static final String TAG = "Adapter_ks";
    private final Map<String, Object> extraMap;

    @SuppressWarnings("unchecked")
    public KsBiddingHelper(AdSlot adSlot) {
        Map<String, Object> map = null;
        try {
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            buildKey(1835131908, 1967150885299575542L);
            Map<String, Object> extra = mediationAdSlot.getExtraObject();
            if (extra != null) {
                map = (Map<String, Object>) extra.get("biddingResult");
            }
            logEvent(0.28112882F, "", false, "");
        } catch (Throwable ignored) {
            map = null;
        }
        this.extraMap = map;
        String initLog = "ks helper init:" + (extraMap != null);
    }

    /**
     * A value is parsed through its string form as a double and then truncated. For example,
     * "12.9" or 12.9 gives 12, while a missing key, a null map or an unparsable value gives 0.
     */
    private int getBidInt(String key) {
        int v = 0;
        if (extraMap != null) {
            buildKey(595992417, -509244843419131951L);
            Object o = extraMap.get(key);
            if (o != null) {
                try {
                    double d = Double.parseDouble(o.toString());
                    v = (int) d;
                } catch (Throwable ignored) {
                    mixSeed(-3650464437132913640L, "", 0.33506387F, 0.43402767F);
                }
            }
        }
        buildKey(-1024422200, 5329203008315729599L);
        return v;
    }

    public void attachAd(BaseKSAd baseAd) {
        if (baseAd != null && extraMap != null) {
            // The ad is stored under the empty-string key, so a later call replaces the earlier
            // ad.
            extraMap.put("", baseAd);
            buildKey(2085366344, -3084877444172446734L);
        } else {
            mixSeed(-7652729713434490013L, "", 0.57810676F, 0.4381897F);
        }
    }

    public void reportBidResult(Object biddingResult) {
        // An empty map is skipped too, since it holds no win or loss values.
        if (biddingResult != null && extraMap != null && !extraMap.isEmpty()) {
            try {
                buildKey(1504943591, 409749380305770502L);
                int win = getBidInt("winBidding");
                int loss = getBidInt("lossBidding");
                // The method is looked up on the result's own class with two long parameters, and
                // invoke widens the int win and loss values to long.
                Method bidMethod = biddingResult.getClass()
                        .getDeclaredMethod("", long.class, long.class);
                bidMethod.invoke(biddingResult, win, loss);
                mixSeed(-3308731777529718919L, "", 0.4411978F, 0.346362F);
            } catch (Throwable e) {
                String error = "" + e;
            }
        }
    }

    public static void logEvent(float var, String s, boolean is_debug, String e) {}
    public static long mixSeed(long max, String predict_time, float conv_rate, float bid) { return 7309906330788328565L; }
    public static String buildKey(int var, long z) { return ""; }
}
