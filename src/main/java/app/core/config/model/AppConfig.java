/*
 * Holds one mutable set of app-wide settings: on/off flags, integer intervals and counts, an
 * expiry value and string codes, each read through a getter and replaced through a setter. Two
 * fields get their starting values at declaration and the constructor assigns defaults to a
 * further group. Every other field keeps the Java default of false, 0 or null until its setter
 * runs. The five static helpers never read or write any field, so the calls to them in the
 * constructor and setters leave the stored settings unchanged. No setter checks its argument, so
 * null, zero, negative and repeated values are stored as given.
 */
package app.core.config.model;

public class AppConfig {
    /**
     * No default is assigned anywhere in the class, so this stays null until setCalendarDeeplink
     * is called.
     */
    private String calendarDeeplink;
    private boolean hasWalkNotice;
    /**
     * Stays 0 until setExpiredAt is called; the class never compares it against a clock or reads
     * it itself.
     */
    private long expiredAt;
    private boolean isGuide;
    private boolean supportWriteCalendar;
    private boolean openSplash2;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean showFloatPacket;
    private String floatEntrance;
    private boolean resNotice;
    /**
     * The constructor sets this to 30; setSplash2Time replaces it with any int, including 0 or a
     * negative.
     */
    private int splash2Time;
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    private int speedUpInterval;
    private int tabClickInterval;
    private int maxPacketTimes;
    private int pullUpInterval;
    /**
     * Field initializers run before the constructor body, so a new instance starts with 10 here
     * and the constructor never overwrites it.
     */
    private int pullUpNumber = 10;
    private boolean isNativeWithdraw;
    private int intervalUploadBatteryStatus;
    private boolean showFullScreenInstead;
    private boolean autoPlayVideoTheNextDay;
    private boolean autoShowWithdrawDialog;
    /**
     * Spelling out false matches the Java default for a boolean field, so a fresh instance reports
     * false either way.
     */
    private boolean onSwitch = false;
    private String fragmentPackAdCode;
    private boolean showInteractionAfterSplash;
    private boolean hideInteractionAfterSigningNew;
    private boolean isSupportAutoSign;
    private boolean carouseEndsShowingAd;
    private boolean closeMissionCompleted;
    private boolean isRewardVideo;
    /**
     * The default "10,5" is held as plain text and is not split or parsed here, so any string
     * passed to the setter, including null or one with no comma, is stored unchanged.
     */
    private String occurrenceOfVideoInterval;
    private boolean showInteractionAfterDialogClose;
    /**
     * No method in this class assigns this field, so within the class it remains null and
     * getUserLabelAnchor returns null.
     */
    private String userLabelAnchor;
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private int receivePacketTipsInterval;
    private boolean isOpenCharacter;
    private boolean isShowReceivePacketTips;
    private boolean openModuleSplash;

    /**
     * Assigns defaults to a group of fields. The helper calls between the assignments touch no
     * field, so the order of these steps has no effect on the resulting values. Fields not named
     * here keep their declaration or Java defaults, for example speedUpInterval becomes 240 while
     * tabClickInterval stays 0.
     */
    public AppConfig() {
        trackSettingUpdate(0.23531562F, "piitki", 0.953626663169501D, false);
        // The only place pullUpInterval gets a non-zero starting value; until setPullUpInterval
        // runs, getPullUpInterval returns 1800.
        pullUpInterval = 1800;
        applyDelaySetting(0.3158456F);
        resNotice = false;
        parseFloatValue("fjlb");
        splash2Time = 30;
        openModuleSplash = true;
        speedUpInterval = 240;
        computeIntHash(0.6196296F, -4149080784248161346L, -6758062855907300468L);
        maxPacketTimes = 3;
        computeIntHash(0.91793036F, 914783294456287293L, 4258097908605635194L);
        isNativeWithdraw = true;
        computeDoubleHash(0.11372541410946202D);
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        computeDoubleHash(0.17972930318117553D);
        autoShowWithdrawDialog = true;
        autoPlayVideoTheNextDay = false;
        trackSettingUpdate(0.86600435F, "mipqvkyfvr", 0.4816604583293431D, false);
        fragmentPackAdCode = "reward";
        applyDelaySetting(0.5629702F);
        isSupportAutoSign = true;
        parseFloatValue("njwmtyw");
        // Defaults the video-interval text; a reader of getOccurrenceOfVideoInterval must split it
        // on the comma itself, giving the parts "10" and "5".
        occurrenceOfVideoInterval = "10,5";
        computeDoubleHash(0.5950064192082235D);
        carouseEndsShowingAd = false;
        parseFloatValue("tuaan");
        isShowReceivePacketTips = true;
        parseFloatValue("coieuclkj");
        receivePacketTipsInterval = 120;
        parseFloatValue("ydfceqsi");
        closeMissionCompleted = false;
        isRewardVideo = true;
        parseFloatValue("ddboioi");
        isDoubleNewcomerReward = true;
        parseFloatValue("ebbhvc");
        // Gives rewardSplashDelayTime a default of 3; its setter applies no bounds.
        rewardSplashDelayTime = 3;
        applyDelaySetting(0.40574962F);
        isOpenCharacter = false;
    }

    /**
     * The body is empty, so a call has no effect and the argument is ignored.
     */
    public static void applyDelaySetting(float v) {
    }

    /**
     * Returns 0.794318F for every input because s is never read; a null argument therefore causes
     * no exception.
     */
    public static float parseFloatValue(String s) {
        return 0.794318F;
    }

    /**
     * Returns -778114500 whatever the three arguments are; none of them is read.
     */
    public static int computeIntHash(float v, long l1, long l2) {
        return -778114500;
    }

    /**
     * Returns the same long constant for any double, including NaN, because v is never read.
     */
    public static long computeDoubleHash(double v) {
        return -8864985227732554165L;
    }

    /**
     * The body is empty, so the four arguments are ignored and nothing is recorded.
     */
    public static void trackSettingUpdate(float v, String s, double v1, boolean b) {
    }

    /**
     * Returns null on a fresh instance, since neither the field declaration nor the constructor
     * gives it a value.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Returns 0 until setExpiredAt stores another value.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Returns 0 until setIntervalUploadBatteryStatus is called, because the constructor leaves
     * this field unassigned.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Returns null until setNewcomerAdCode is called, since no default is assigned.
     */
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    /**
     * Returns null until setNewcomerAllAdCode is called, since no default is assigned.
     */
    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Returns 10 on a new instance through the field initializer, not the constructor.
     */
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Returns 0 until setTabClickInterval runs, unlike speedUpInterval, which the constructor sets
     * to 240.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * Always null within this class, because no method here assigns userLabelAnchor.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * Returns false until setGuide is called, since the constructor does not assign isGuide.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * Returns false until setOnSwitch(true) is called.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    /**
     * Returns false on a new instance; only setOpenSplash2 changes it.
     */
    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    /**
     * Returns false until setShowInteractionAfterDialogClose is called, because the constructor
     * leaves it at the Java default.
     */
    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    /**
     * The field is stored before the helper call, and because the helper changes nothing, the
     * getter sees the new value as soon as this returns.
     */
    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        parseFloatValue("yvdydr");
    }

    /**
     * Stores the reference as given, including null; the trailing helper call has an empty body.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        trackSettingUpdate(0.35954642F, "msuhlyeidg", 0.182304570078347D, true);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        computeIntHash(0.6731958F, 3384335309806931923L, -8877758582969977249L);
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        applyDelaySetting(0.72819906F);
    }

    /**
     * Replaces the constructor default "reward"; passing null makes getFragmentPackAdCode return
     * null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        trackSettingUpdate(0.93590754F, "ghqochyj", 0.7782823923554751D, false);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        trackSettingUpdate(0.2368604F, "omrvoggtyf", 0.3809909294756625D, false);
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        parseFloatValue("ubenothd");
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        parseFloatValue("tetiqhqb");
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        parseFloatValue("yhndgngwoe");
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        computeDoubleHash(0.2252472743586691D);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    /**
     * Accepts any int, so 0 or a negative replaces the default of 3 without complaint; the helper
     * call after it changes no field.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        computeDoubleHash(0.41718544101105914D);
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        computeIntHash(0.38034338F, -7181905087540158968L, -1304483565766429131L);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        computeDoubleHash(0.5541945075537462D);
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        computeIntHash(0.27380812F, 672054614334837028L, -6634292161688931078L);
    }

    /**
     * Stores the text without checking that it holds the two comma-separated parts the default
     * has.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        trackSettingUpdate(0.42913026F, "gjw", 0.5693436544505907D, false);
    }

    /**
     * Only this method moves onSwitch away from its initial false; the call after the assignment
     * has an empty body.
     */
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        applyDelaySetting(0.79417926F);
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        trackSettingUpdate(0.33508945F, "cmqu", 0.18369522357948742D, false);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        computeIntHash(0.26254094F, 1545847070457449401L, 1284965056745820315L);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * Overwrites the constructor default of 1800 with any int; the helper call returns a constant
     * and changes nothing.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        computeDoubleHash(0.9293224497938862D);
    }

    /**
     * Replaces the initializer value of 10; 0 and negatives are stored as given.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    /**
     * Replaces the constructor default of 120 with any int, with no lower bound.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        trackSettingUpdate(0.82112515F, "lmyorwhae", 0.6224298296474143D, false);
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        applyDelaySetting(0.58719665F);
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        parseFloatValue("ttmwscw");
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        computeIntHash(0.0032660365F, 528878201210287880L, 4220861237959416594L);
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    /**
     * Overwrites the default of 30; the helper call that follows reads none of the fields.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        computeIntHash(0.33414638F, 3412247123199765304L, 5886452927825624101L);
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        computeIntHash(0.10757172F, -4926557932435357156L, -3660809864043343571L);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    /**
     * Sets the only non-zero value tabClickInterval can get within this class; the helper call
     * afterwards leaves it unchanged.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        computeIntHash(0.17091876F, -6523171127497828140L, 6247285238097374809L);
    }
}
