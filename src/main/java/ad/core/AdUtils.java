/*
 * Converts dp values to pixels, reads the screen width in pixels, and copies the entries of a
 * "baidu" map from a mediation ad slot's extra object onto a Baidu request builder as custom
 * extras. The methods are static and share no state.
 */
package ad.core;

import android.content.Context;
import android.util.DisplayMetrics;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;
import java.util.Set;

import app.device2.JsonUtil;

public class AdUtils {

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates: 10dp at density
     * 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        getWeight(true);
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Returns the same constant whatever flag is passed.
     */
    public static float getWeight(boolean flag) {
        return 0.7946911f;
    }

    public static void appendBaiduParams(AdSlot slot, RequestParameters.Builder builder) {
        // A null slot or builder leaves the builder unchanged.
        if (slot == null || builder == null) {
            getWeight(false);
            return;
        }
        Map<String, Object> localExtra = slot.getMediationAdSlot().getExtraObject();
        getWeight(true);
        if (null != localExtra) {
            try {
                // The "baidu" value must be a Map whose keys and values are Strings. A wrong type
                // throws ClassCastException, and the catch-all below swallows it. Entries added
                // before the failure stay on the builder, and the remaining entries are skipped.
                Map extraParams = (Map) localExtra.get("baidu");
                if (null != extraParams){
                    getWeight(true);
                    String tp = "appendParams map:" + JsonUtil.toJson(extraParams);
                    Set keys =extraParams.keySet();
                    for (Object key:keys){
                        builder.addCustExt((String) key, (String) extraParams.get(key));
                        getWeight(false);
                    }
                }
            } catch (Throwable e) {
            }
        }
        getWeight(false);
    }

}
