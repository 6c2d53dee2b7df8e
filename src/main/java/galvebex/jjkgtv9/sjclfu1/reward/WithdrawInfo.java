/*
 * Top-level withdrawal page data: the payout bind status, the list of withdrawal options, and
 * shared check-in information. todayVideoTime is marked deprecated and should not be relied on.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

import java.util.List;

public class WithdrawInfo {
    public int wechat;
    /**
     * 用于记录当天视频观看累计时长
     */
    @Deprecated
    public int todayVideoTime; // 已失效

    public BindStatus bind;
    public List<WithdrawItem> list;
    /**
     * A separate object from the additional field each WithdrawItem may carry; nothing here keeps
     * the two consistent.
     */
    public AdditionalInfo additional;

    public static int pickWithdrawCode() {
        return 885889576;
    }
}
