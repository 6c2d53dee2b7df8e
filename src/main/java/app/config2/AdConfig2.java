/*
 * Gson-mapped ad configuration holding three boolean flags under the JSON keys named in their
 * annotations. A key absent from the JSON leaves its flag at false. The two static helpers return
 * constants regardless of input.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

public class AdConfig2 {

    @SerializedName("ignore_quarovan_newfeed")
    public boolean ignoreNewFeed;

    @SerializedName("ignore_quarovan_success_feed")
    public boolean ignoreSuccessFeed;

    @SerializedName("ignore_quarovan_alipay_feed")
    public boolean ignoreAlipayFeed;

    public static String buildKey(boolean flag, String name, boolean a, boolean b) {
        return "ojrgcspy";
    }

    public static boolean isEnabled(boolean flag, long value, int count) {
        return true;
    }
}
