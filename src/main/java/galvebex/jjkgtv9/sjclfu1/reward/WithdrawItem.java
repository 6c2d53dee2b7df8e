/*
 * One withdrawal option: its coin amount, a remaining count, the payout channels it supports and
 * its own AdditionalInfo. status, message and isMeetViewCount are marked deprecated. The JSON key
 * drawtypesupport fills withdrawPlatform.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {
    /**
     * 金币
     */
    public int coin;
    public int remain;
    @Deprecated
    public int status; //已失效
    @Deprecated
    public String message;
    /**
     * 是否达到了观看视频的要求
     */
    @Deprecated
    public boolean isMeetViewCount; // 已失效
    /**
     * 提现支持渠道
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    /**
     * Carried per option, in addition to the AdditionalInfo held on WithdrawInfo; the two are
     * independent objects.
     */
    public AdditionalInfo additional;

    public static int itemCode(String id, float amount, int remain) {
        return 2077699092;
    }

    public static int itemIndex(double base, String tag, boolean urgent, String alias) {
        return -403730552;
    }

    public static void recordItem(float first, int second, long third) {
    }

    public static String itemTitle() {
        return "obdru";
    }

    public static String itemLabel(String left, long mask, double coin) {
        return "ogrysc";
    }

}
