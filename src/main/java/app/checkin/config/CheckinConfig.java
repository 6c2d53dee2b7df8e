/*
 * Holds check-in, video-ad and new-user (np) settings, which Gson maps from JSON through the
 * SerializedName keys, along with checks derived from them. Video type codes are compared against
 * -1, 3 and 2. The getters turn raw ints into booleans or defaults, such as a new-user countdown
 * of 3 when unset, and they work out today's day slot from the streak length.
 */
package app.checkin.config;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 签到相关配置实体类，包含签到、视频广告及拉新等配置字段。
 */
public class CheckinConfig {

    /*---------------------- 视频广告类型检查 ----------------------*/

    // 检查视频类型（-1、3 或 2）
    public boolean isCheckVideoTypeNegOne() {
        // Each check compares one raw code, so a value other than -1, 3 or 2 makes all three
        // checks false.
        return checkVideoType == -1;
    }
    public boolean isCheckVideoTypeThree() {
        return checkVideoType == 3;
    }
    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }
    // 拉新视频类型标志
    public boolean isNpVideoTypeThree() {
        return npVideoType == 3;
    }
    public boolean isNpVideoTypeNegOne() {
        return npVideoType == -1;
    }
    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    /*---------------------- 实例字段 ----------------------*/

    /* 视频广告配置 */
    @SerializedName(value = "dwVideoType")
    public int dwVideoType;
    @SerializedName(value = "checkVideoType")
    public int checkVideoType;
    @SerializedName(value = "npVideoType")
    private int npVideoType;

    /* 签到状态与倒计时 */
    @SerializedName(value = "checkinCountdown")
    public long checkinCountdown;
    @SerializedName(value = "checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName(value = "checkinKeepDays")
    public int checkinKeepDays;
    @SerializedName(value = "checkinTimes")
    public int checkinTimes;
    @SerializedName(value = "checkinRemain")
    public int checkinRemain;
    @SerializedName(value = "checkinFromGeneral")
    public int checkinFromGeneral;
    @SerializedName(value = "checkinIsOpen")
    public boolean checkinIsOpen;
    @SerializedName(value = "ischeckin")
    public boolean ischeckin;
    @SerializedName(value = "isautocheckin")
    public boolean isAutoCheckin;

    /* 其他开关 */
    @SerializedName(value = "checkinCloseAD")
    public boolean checkinCloseAD;
    @SerializedName(value = "isAutoGetVideo")
    public boolean isAutoGetVideo;
    @SerializedName(value = "isNpCloseBtn")
    public boolean isNpCloseBtn;
    @SerializedName(value = "isDoubleCheckin")
    public boolean isDoubleCheckin;
    @SerializedName(value = "isDisplayRPBtn")
    public boolean isDisplayRPBtn;
    @SerializedName(value = "isAutoEjectWindow")
    public boolean isAutoEjectWindow;
    public boolean isFirstStatusOn() {
        // Only the value 1 counts as on. A value of 0 or any other value is off.
        return firstStatus == 1;
    }
    /**
     * 签到是否可用：倒计时 <= 0 且剩余签到次数 > 0
     */
    public boolean isCheckinAvailable() {
        // For example, countdown 0 with remain 2 gives true, countdown 30 with remain 2 gives
        // false, and countdown 0 with remain 0 gives false.
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    /**
     * 拉新倒计时，未设置时默认 3
     */
    public int getNpCountdown() {
        // Zero and negative values fall back to 3. For example, npCountdown 0 gives 3 and
        // npCountdown 5 gives 5.
        return npCountdown > 0 ? npCountdown : 3;
    }

    /**
     * 签到窗口是否可关闭（checkinCloseAble == 1 表示可关闭）
     */
    public boolean isCheckinCloseable() {
        return checkinCloseAble == 1;
    }

    /**
     * 获取拉新提现配置 npWithdraw
     */
    public int getNpWithdraw() {
        return npWithdraw;
    }

    /**
     * 今天对应的签到格（1-7）：今天未签时为已连续签到天数之后的一天；今天已签（ischeckin）时连续天数已含今天
     */
    public int getCurrentDay() {
        // For example, with keepDays 2 the slot is 3 before today's check-in and 2 after it.
        return ischeckin ? checkinKeepDays : checkinKeepDays + 1;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    /**
     * These static helpers ignore their arguments and return fixed values, and logCheckin does
     * nothing.
     */
    public static float getCheckinRate(double base) {
        return 0.006188035F;
    }

    public static int getDefaultCheckinDays() {
        return -1751660212;
    }

    public static int computeCheckinPoints(long time, int typeId, float rate) {
        return 2110957101;
    }
    /**
     * These private fields are read through the getters above, which apply the comparisons and
     * defaults.
     */
    @SerializedName(value = "firstStatus")
    private int firstStatus;
    @SerializedName(value = "checkinCloseAble")
    private int checkinCloseAble;
    @SerializedName(value = "npWithdraw")
    private int npWithdraw;
    @SerializedName(value = "npCountdown")
    private int npCountdown;

    public static void logCheckin(long count, String tag) {}

    @SerializedName(value = "unShowAfterNp")
    public boolean unShowAfterNp;
    @SerializedName(value = "activate")
    public boolean activate;
    @SerializedName(value = "firstReward")
    public int firstReward;
    @SerializedName(value = "firstTitle")
    public String firstTitle;

}
