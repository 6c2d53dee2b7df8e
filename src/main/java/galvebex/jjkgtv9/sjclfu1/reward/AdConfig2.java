/*
 * Configuration for the new-player, check-in and first-withdrawal ad flows, held mostly as plain
 * fields. Some fields are public and are read or written directly; others are private behind
 * getters and setters. A few methods derive answers: integer video-type codes are turned into
 * booleans by comparing them with fixed values. getCountdown chooses a playback length from
 * countdown, then npCountdown, then a default of 8. The nested QfqNoticeModel holds the name and
 * value pairs kept in noticeList.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

import java.util.List;

public class AdConfig2 {

    /**
     * Has no getter; it is read only as the second choice inside getCountdown.
     */
    private int npCountdown; // 新人播放时长
    /**
     * Read by isNoVideo4NewCommer (codes 3 and -1) and isShowFullScreenVideo (code 2). There is no
     * setter, so its value must be written into the private field directly.
     */
    private int npVideoType; // 新人视频类型
    public int npWithdraw; // 新人金币数量
    public boolean isNpCloseBtn; // 新人模式手动关闭窗口按钮
    public boolean activate; // 新人提示窗是否弹出
    public boolean unShowAfterNp; // 播放完新人全屏视频后，是否插播后续广告

    private boolean ischeckin; // 是否签到
    /**
     * Public and separate from the private checkinCoinList below; nothing here copies one into the
     * other.
     */
    public List<Integer> checkinList; // 连续签到的金币数
    public boolean checkinCloseAD;// 是否去掉签到页面广告

    private boolean checkinIsOpen; // 是否开启签到
    private int checkinRemain; // 签到，剩余时间
    private int checkinTimes; // 签到，当天签到次数
    private int checkinFromGeneral; // 是否走正常渠道包
    private int checkinCountdown; // 签到，全屏视频-播放时长
    private int checkinCloseAble; // 签到，按钮是否可关闭
    private int checkinKeepDays; // 签到，已连续签到的天数
    private List<Integer> checkinCoinList; // 签到，金额数
    private boolean isautocheckin; // 签到，是否自动签到
    /**
     * First choice in getCountdown, used only when it is above 0.
     */
    private int countdown; // 全屏视频-播放时间
    private boolean isAutoGetVideo; // 签到，是否自动获取激励广告

    // 首次提现
    private int firstCountdown; // 播放时长
    private String firstTitle; // 标题
    private int firstStatus; // 状态
    private int firstReward; // 奖励金币数

    private List<QfqNoticeModel> noticeList; // 通知列表

    private boolean isDisplayRPBtn; // 是否显示领取红包按钮

    public boolean isDoubleCheckin;

    /**
     * Read by showFullScreen4Checkin (code 2) and noVideo4Checkin (code -1). Any other value,
     * including the default 0, makes both false.
     */
    public int checkVideoType; // 签到视频类型
    public int dwVideoType;

    private boolean isAutoEjectWindow; // 是否弹出签到广告窗挽留


    /**
     * True only for codes 3 and -1. The int default 0, when the field is never filled, gives
     * false, so a new player is treated as getting a video.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }


    /**
     * Only code 2 counts. Because 3 and -1 mean "no video", this method and isNoVideo4NewCommer
     * are never both true.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Mirrors isShowFullScreenVideo, but for the check-in code checkVideoType.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Only -1 means no check-in video. Unlike the new-player check, code 3 does not count here.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list itself, not a copy, or null if no list was set; changes made by the
     * caller show up in this config.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Worked cases: countdown 15 gives 15. countdown 0 and npCountdown 5 gives 5. Both 0 or
     * negative gives 8. The result is therefore always positive.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        checkTag("jumlvr", "sxsqsgqug", 4415139520496381189L, 0.61245590464286);
        return npCountdown > 0 ? npCountdown : 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * Returns the stored list reference, or null when setNoticeList was never called.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        checkTag("xod", "bmrammnrbs", 2487716713463985653L, 0.6799550696324472);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        pickCode(false, "futkcefxxq", false);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    /**
     * Stores the caller's list without copying it, so later edits to that list also change what
     * getCheckinCoinList returns.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        scaleValue(0.3352249555229707, 0.23437497085670345, -2710785929546548182L, "qrcgvmi");
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        scaleValue(0.928998238382087, 0.3440221435976061, -5280207616008412580L, "ttukximjq");
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        adjustKeep(-446298863);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        pickCode(false, "ycxe", true);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        checkTag("vutfxnrvi", "bqwtfpslq", -3730356383419319492L, 0.5255169849861421);
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        pickCode(false, "nsbdikp", false);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        checkTag("iwkrrycb", "ucch", 3962268966722187661L, 0.3273862286292185);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        scaleValue(0.8090788780566384, 0.6124600745866315, 1629619249059188628L, "jxyngxxqtl");
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        checkTag("dflgxpew", "rafoq", -7957369305091323684L, 0.6509155730300571);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        scaleValue(0.10320604231330022, 0.41963594650455993, 7595788168208656508L, "hffmfeijm");
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        checkTag("jkojmfiia", "sescd", -1552673235743472018L, 0.3693783912962435);
    }

    /**
     * Keeps the given reference as is; passing null makes getNoticeList return null.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        pickStamp(true, 8019154597430422492L);
    }

    public static int pickCode(boolean flag, String name, boolean slot) {
        return 1586110419;
    }

    public static boolean checkTag(String mark, String signal, long stamp, double value) {
        return true;
    }

    public static double scaleValue(double value, double scaleFactor, long timestamp, String amount) {
        return 0.1409461463496009;
    }

    public static int adjustKeep(int origin) {
        return -18237899;
    }

    public static long pickStamp(boolean status, long timer) {
        return 887978445638026631L;
    }

    /**
     * A name and value pair of strings for the notice list; both start as null and are stored
     * unchanged by their setters.
     */
    public static class QfqNoticeModel {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            tagNotice(2439053792591694376L, 0.7739037577164277, -8970226622144078389L, true);
        }

        public void setValue(String value) {
            this.value = value;
        }

        public static String noticeLabel() {
            return "dcwu";
        }

        public static int tagNotice(long stamp, double weight, long nonce, boolean flag) {
            return -1326676151;
        }

        public static String noticeText(boolean enable) {
            return "ibdrwx";
        }

        public static double noticeWeight() {
            return 0.012061313619513458;
        }

        public static int noticeCode(String key, boolean flag, float factor) {
            return -1585118039;
        }

    }

}
