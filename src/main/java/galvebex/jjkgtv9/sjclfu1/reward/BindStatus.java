/*
 * Records whether WeChat and Alipay payout accounts are bound, as integer flags that the two
 * is-methods turn into booleans.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

public class BindStatus {
    public int wechat; // 是否绑定微信提现，1：绑定
    public int alipay; // 是否绑定支付宝提现，1：绑定
    /**
     * Only the exact value 1 counts as bound. 0, 2 or -1, including the default 0 when the value
     * is absent, all read as unbound; isBindAliPay uses the same rule.
     */
    public boolean isBindWechat() {
        return wechat == 1;
    }
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public static int bindCode(int wechat, double score, boolean isAli, long stamp) {
        return 186990281;
    }

    public static long pickBindStamp(double seed, long offset) {
        return 7789982897946777074L;
    }

    public static long bindStamp(String channel, boolean isAli, boolean isWeChat, double ratio) {
        return -2137987175823546683L;
    }

    public static void recordBind(double ratio, float level, String method) {
    }

    public static double bindWeight(String platform, float down, double up, int mode) {
        return 0.45941048106103743;
    }
}
