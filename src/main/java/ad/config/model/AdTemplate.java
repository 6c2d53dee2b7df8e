/*
 * Models the app's remote configuration as a Serializable bean tree: navigation tab layouts,
 * download guide settings, risk thresholds, reward-video tip text, third-party app keys and a
 * free-form extData map. RiskIndicator is a static nested class, while Download, GuideInfo and
 * BottomNavigationList are inner classes, so each of their instances keeps a reference to an
 * enclosing AdTemplate and must be created through one. Setters assign the reference they receive
 * without copying, so lists, maps and the liveStateInterval array stay shared with the caller.
 * Many setters also call static helpers whose results are discarded.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdTemplate implements Serializable {
    private String aci;
    /**
     * The main tab layout. verifyBottomNavigationList holds a second layout of the same inner
     * type, and channelNavigationList holds a list of such layouts.
     */
    private BottomNavigationList bottomNavigationList;
    private String brp;
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Values are plain Objects, so each reader has to cast entries itself. The field is null until
     * setExtData runs.
     */
    private Map<String, Object> extData;
    /**
     * The array is kept by reference, and nothing here checks its length or the order of its
     * values.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * Stored as a String rather than a boolean, so each caller decides how to read its text. The
     * same holds for showRewardVideoTips.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    /**
     * The field is not transient, so its value is written out along with the rest of the object
     * whenever an AdTemplate is serialized.
     */
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    public String getAci() { return aci; }
    public BottomNavigationList getBottomNavigationList() { return bottomNavigationList; }
    public String getBrp() { return brp; }
    public List<BottomNavigationList> getChannelNavigationList() { return channelNavigationList; }
    public Download getDownload() { return download; }
    public Map<String, Object> getExtData() { return extData; }
    public int[] getLiveStateInterval() { return liveStateInterval; }
    public String getMg() { return mg; }
    public String getRequirePrivacyAgreement() { return requirePrivacyAgreement; }
    public String getRewardVideoTips() { return rewardVideoTips; }
    public RiskIndicator getRiskIndicator() { return riskIndicator; }
    public String getShowRewardVideoTips() { return showRewardVideoTips; }
    public String getTrackMInit() { return trackMInit; }
    public String getUmengAppkey() { return umengAppkey; }
    public String getUmengMessageSecret() { return umengMessageSecret; }
    public BottomNavigationList getVerifyBottomNavigationList() { return verifyBottomNavigationList; }
    public String getWeChatAppID() { return weChatAppID; }
    public String getXiQuAppID() { return xiQuAppID; }

    /**
     * Like most setters here, this one assigns the field first and then calls a helper that reads
     * no field, so the stored value is exactly the argument.
     */
    public void setAci(String aci) {
        this.aci = aci;
        checkSettingChanged(1988487337914465651L);
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        checkSettingChanged(2120672798921850371L);
    }

    public void setBrp(String brp) {
        this.brp = brp;
        computeSettingHash(0.63670320F, 0.8952188382474175D);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        checkSettingChanged(-3704713592423602737L);
    }

    public void setDownload(Download download) {
        this.download = download;
        checkSettingChanged(-4866028548723642654L);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        computeSettingHash(0.94378760F, 0.30897970506205820D);
    }

    /**
     * No helper is called, and the caller's array becomes the stored one.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        checkSettingChanged(-5416875054317012272L);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        computeSettingHash(0.92972940F, 0.15064962595104214D);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        computeSettingHash(0.26896190F, 0.58441170057515180D);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        computeSettingHash(0.49267238F, 0.71668579749583220D);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        computeSettingHash(0.57090163F, 0.22185590751386897D);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        computeSettingHash(0.56039864F, 0.90859623239012750D);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        checkSettingChanged(-4888224252503975433L);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        checkSettingChanged(1429476802321500566L);
    }

    /**
     * Returns one fixed long for any arguments. setBrp, setExtData and the other callers drop the
     * result.
     */
    public static long computeSettingHash(float ratio, double weight) { return -2155789707895262647L; }
    /**
     * Always returns false and reads no state, so the setters that call it keep no change flag.
     */
    public static boolean checkSettingChanged(long id) { return false; }

    /**
     * Because it is static nested, a RiskIndicator can be created and serialized without an
     * AdTemplate. All its fields are primitives, so they read as 0 or false until set.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() { return clickManyTimesInterval; }
        public int getCtr() { return ctr; }
        public int getCtrDisplayCount() { return ctrDisplayCount; }
        public int getDisplayCount() { return displayCount; }
        public int getEcpm() { return ecpm; }
        public int getEcpmCount() { return ecpmCount; }
        public int getEcpmDuration() { return ecpmDuration; }
        public int getFeedLimit() { return feedLimit; }
        public int getLimit() { return limit; }
        public int getMultiAdCount() { return multiAdCount; }
        public int getMultiClickCount() { return multiClickCount; }
        public int getSplashLimit() { return splashLimit; }
        public boolean isEnablePhoneCheck() { return enablePhoneCheck; }
        public boolean isShowExitNow() { return showExitNow; }

        /**
         * Stores the value without checking its range, then calls markRiskUpdated, which leaves
         * every field untouched.
         */
        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            markRiskUpdated();
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            markRiskUpdated();
        }

        /**
         * The value returned by recordRiskEvent is ignored, so only the assignment has an effect.
         */
        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            recordRiskEvent(true, 0.41353100F, "");
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            markRiskUpdated();
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            recordRiskEvent(true, 0.66085136F, "");
        }

        /**
         * This setter and setMultiAdCount call no helper.
         */
        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            markRiskUpdated();
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            markRiskUpdated();
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            recordRiskEvent(true, 0.95913640F, "");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            recordRiskEvent(true, 0.00823611F, "");
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            recordRiskEvent(false, 0.26229280F, "");
        }

        public void setShowExitNow(boolean showExitNow) { this.showExitNow = showExitNow; }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            markRiskUpdated();
        }

        /**
         * Returns a fixed double whatever the arguments are.
         */
        public static double recordRiskEvent(boolean enabled, float value, String tag) {
            return 0.80541135359654140D;
        }

        /**
         * Has an empty body, so after any setter each field holds exactly what was written.
         */
        public static void markRiskUpdated() {}
    }

    /**
     * Pairs a package name with a URL. As an inner class, each instance holds a reference to the
     * AdTemplate that created it.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public String getPackageName() { return packageName; }
        public String getUrl() { return url; }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // defaultGuidePackage returns the empty string and the result is dropped, so
            // packageName keeps the argument as passed.
            defaultGuidePackage();
        }

        public void setUrl(String url) { this.url = url; }

        public static String defaultGuidePackage() { return ""; }
        /**
         * None of these helpers reads a field. Each one returns a constant for every input.
         */
        public static boolean isGuideEnabled(long first, long second, double ratio) { return true; }
        public static int guideVersionCode() { return 439880118; }
        public static String formatGuideTitle(double v) { return ""; }
        public static long computeGuideHash(double ratio, long first, long second) { return -1134133090869419655L; }
    }

    /**
     * Download prompt settings: auto time, eject count, interval, an on/off flag and a list of
     * GuideInfo entries. As an inner class it carries a reference to its AdTemplate, and that
     * reference is also written out when a Download is serialized.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() { return autoTime; }
        public int getEjectCount() { return ejectCount; }
        public int getInterval() { return interval; }
        public List<GuideInfo> getList() { return list; }
        public boolean isOnoff() { return onoff; }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // recordDownloadTime ignores its arguments and its result is dropped, so only autoTime
            // changes.
            recordDownloadTime(5107083201629839419L, 0.08722138668168167D, 0.43228514744924250D);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        /**
         * The caller's list is stored by reference, and getDownloadWeight, called next, reads no
         * field.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
            getDownloadWeight();
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            getDownloadWeight();
        }

        /**
         * Each helper returns a fixed value for any arguments. Only recordDownloadTime and
         * getDownloadWeight are called in this class, and their results are not used.
         */
        public static long recordDownloadTime(long id, double weight, double v) { return 4098563050650214257L; }
        public static long computeRetryDelay(long id, double baseDelay, boolean first, boolean retry) { return -5705477067956408790L; }
        public static float getDownloadWeight() { return 0.53778094F; }
        public static int computeDownloadPriority(long id, double ratio, float v, float a) { return 41601785; }
        public static int getMaxDownloadRetries() { return -294145678; }
    }

    /**
     * A navigation layout made of channel names, two default tab indices and a list of tab
     * entries. Nothing here keeps defaultIndex or defaultIndexV2 within the size of list, so
     * readers have to guard the range themselves.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each tab entry is an untyped map, and this class fixes none of its keys.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() { return channel; }
        public int getDefaultIndex() { return defaultIndex; }
        public int getDefaultIndexV2() { return defaultIndexV2; }
        public List<Map<String, Object>> getList() { return list; }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            logChannelChange(3929796968030183426L, 0.30271809329914356D, false);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            computeNavigationIndex(-1786000480, true, 0.39494594560480223D, -2731484128301377719L);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeNavigationIndex(-1962020461, true, 0.027949010945153563D, 3002462199614153322L);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            computeNavigationIndex(-1969308709, false, 0.9320460431401238D, -8205964129751552874L);
        }

        public static void logChannelChange(long id, double weight, boolean flag) {}
        /**
         * Returns the same long for any seed, flag, weight or offset, and the setters do not use
         * it.
         */
        public static long computeNavigationIndex(int seed, boolean flag, double weight, long offset) { return 823199880515178748L; }
    }
}
