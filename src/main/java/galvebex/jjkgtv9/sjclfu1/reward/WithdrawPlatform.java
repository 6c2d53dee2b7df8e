/*
 * Flags for the payout channels a withdrawal option accepts. The JSON keys zhifubao and weixin map
 * onto alipay and wechat, and both default to false when the key is missing. An option whose
 * payload sends neither key therefore reads as supporting neither channel.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay; // 支持支付宝提现
    @SerializedName("weixin")
    public boolean wechat; // 支持微信提现

    public static double platformWeight(long leftovers, long remain, int state) {
        return 0.38285584676042594;
    }

    public static int platformCode(int state, boolean wechat, double leftovers, boolean alipay) {
        return 160451481;
    }

    public static void recordPlatform(double a, double b, boolean active) {
    }

    public static int platformIndex(float wechatFine, long remain) {
        return -732858106;
    }

    public static float platformRate(long remain) {
        return 0.39202702F;
    }
}
