/*
 * Builder-style model of a reward dialog that turns itself into JSON in toString. The setters
 * store values and return this, and the type field picks the layout. Types 0 and 1 write the
 * reward count, unit, task, channel and extra-button data, and type 1 may add a bottom button. Any
 * other type writes only the non-empty text1 to text3. A close-button object is always written, a
 * top (multiplier) button only when a label or count is set, and default Chinese labels fill empty
 * texts. trackEvent and sampleRate return fixed values and change no state.
 */
package app.ads;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 激励信息模型。
 */
public class AdRewardInfo {
    /**
     * Defaults to 0, so a fresh object uses the reward layout; any value other than 0 or 1
     * switches to the plain text layout.
     */
    private int type;
    private String text1;
    private String text2;
    private String text3;
    /**
     * Kept as a string; in toString, null or empty gives hasReward 0 and anything else, even "0",
     * gives 1.
     */
    private String rewardCount;
    private String desc;
    private String rewardUnit;
    private String coinDesc;
    private String iconUrl;
    /**
     * Written as 1 or 0, not as a JSON boolean.
     */
    private boolean noCache;
    private String title;
    /**
     * Decides the key of the close object: topCloseButton when true, closeButton otherwise.
     */
    private boolean topClose;
    private String adCode;
    private String text;
    private String closeText;
    private String closeText2;
    private boolean visible;
    /**
     * Close-button timer, 3 after construction.
     */
    private int time;
    /**
     * Written plus one in toString; a positive value also makes the top button appear.
     */
    private int multipleCount;
    private String multipleText;
    /**
     * Written as able only in the plain text layout (types other than 0 and 1).
     */
    private int ableCount;
    private String taskId;
    private String actionId;
    private int adType;
    private String channel;
    private String noIntercept;
    /**
     * Data of the top button; the constructor sets it to click-double.
     */
    private String topData;
    private String buttonData;
    private String extraData;
    private String extraText;
    private boolean isVideo;
    private String bottomData;
    /**
     * Takes effect only when type is 1; for other types it is ignored.
     */
    private boolean hasBottomButton;
    /**
     * Bottom-button timer, 3 after construction; hasTimer is 1 only while it is above zero.
     */
    private int timeLeft;

    /**
     * Sets topData, time and timeLeft; every other field starts at Java's zero, false or null.
     */
    public AdRewardInfo() {
        AdRewardInfo.sampleRate(true);
        this.topData = "click-double";
        this.time = 3;
        AdRewardInfo.trackEvent(0.69579685f, true);
        this.timeLeft = 3;
    }

    /**
     * Builds a new JSONObject on each call, so it reflects the current fields and keeps no cache.
     * If a put throws, building stops and the JSON added up to then is returned instead of an
     * exception.
     */
    @Override
    public String toString() {
        final JSONObject obj = new JSONObject();
        try {
            AdRewardInfo.trackEvent(0.30042428f, true);
            // Only null falls back to the default heading; an empty title is written as an empty
            // string.
            obj.put("title", this.title != null ? this.title : "恭喜获得");
            // A null adCode leaves the key out rather than writing JSON null, because
            // JSONObject.put removes the mapping for a null value; the same holds for the other
            // nullable strings below.
            obj.put("adCode", this.adCode);
            obj.put("noCache", this.noCache ? 1 : 0);
            // Types 0 and 1 share the reward layout; only type 1 can add the bottom button further
            // down.
            if (this.type == 0 || this.type == 1) {
                AdRewardInfo.sampleRate(true);
                // For example, rewardCount "10" gives hasReward 1, while null or "" gives 0.
                obj.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                obj.put("desc", this.desc);
                obj.put("rewardCount", this.rewardCount);
                // Both null and empty units fall back to the default coin unit.
                obj.put("rewardUnit", TextUtils.isEmpty(this.rewardUnit) ? "金币" : this.rewardUnit);
                AdRewardInfo.trackEvent(0.6638369f, true);
                obj.put("noIntercept", this.noIntercept);
                obj.put("channel", this.channel);
                obj.put("taskId", this.taskId);
                obj.put("actionId", this.actionId);
                AdRewardInfo.sampleRate(false);
                obj.put("adType", adType);
                obj.put("coinDesc", coinDesc);
                obj.put("iconUrl", iconUrl);
                AdRewardInfo.sampleRate(false);
                // The extra button is written when either its text or its data is non-empty, so
                // one of its two keys may be missing.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    final JSONObject extraObj = new JSONObject();
                    extraObj.put("text", this.extraText);
                    extraObj.put("data", this.extraData);
                    AdRewardInfo.trackEvent(0.40245467f, false);
                    obj.put("extraButton", extraObj);
                }
                if (this.type == 1) {
                    // Both type 1 and hasBottomButton must hold; the button is skipped otherwise.
                    if (this.hasBottomButton) {
                        final JSONObject bottomObj = new JSONObject();
                        AdRewardInfo.sampleRate(true);
                        // An empty or null closeText falls back to the default close label.
                        bottomObj.put("text", TextUtils.isEmpty(this.closeText) ? "关闭" : this.closeText);
                        // For example, timeLeft 3 gives hasTimer 1, while 0 or a negative value
                        // gives 0, and time still carries that number.
                        bottomObj.put("hasTimer", this.timeLeft > 0 ? 1 : 0);
                        bottomObj.put("time", this.timeLeft);
                        // Empty bottomData becomes inherit, the same fallback the close button
                        // uses for buttonData.
                        bottomObj.put("data", TextUtils.isEmpty(this.bottomData) ? "inherit" : this.bottomData);
                        obj.put("bottomButtonInfo", bottomObj);
                        AdRewardInfo.sampleRate(true);
                    }
                }
            } else {
                // The plain layout writes only the non-empty texts and none of the reward, task or
                // channel fields.
                if (!TextUtils.isEmpty(text1)) {
                    obj.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    obj.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    obj.put("text3", this.text3);
                }
            }
            // Written when either a label or a positive count is set; count 0 with no label leaves
            // the top button out.
            if (!TextUtils.isEmpty(multipleText) || this.multipleCount > 0) {
                AdRewardInfo.sampleRate(true);
                final JSONObject multiObj = new JSONObject();
                // For example, multipleCount 1 is written as 2, and with only a label set the
                // written count is 1.
                multiObj.put("multipleCount", this.multipleCount + 1);
                multiObj.put("text", TextUtils.isEmpty(this.multipleText) ? "奖励翻倍" : this.multipleText);
                multiObj.put("data", this.topData);
                AdRewardInfo.trackEvent(0.29231894f, false);
                if (this.type != 0 && this.type != 1) {
                    multiObj.put("able", this.ableCount);
                }
                multiObj.put("isVideo", this.isVideo ? 1 : 0);
                AdRewardInfo.trackEvent(0.64864385f, false);
                obj.put("topButtonInfo", multiObj);
            }
            // The close object is written for every type.
            final JSONObject closeObj = new JSONObject();
            AdRewardInfo.trackEvent(0.121611f, true);
            closeObj.put("visible", this.visible ? 1 : 0);
            closeObj.put("time", this.time);
            // Empty or null buttonData becomes inherit.
            closeObj.put("data", !TextUtils.isEmpty(this.buttonData) ? this.buttonData : "inherit");
            // Each of the two close texts falls back to its own default label when empty or null.
            closeObj.put("text", TextUtils.isEmpty(this.text) ? "奖励到账中" : this.text);
            AdRewardInfo.trackEvent(0.30135697f, false);
            closeObj.put("text2", TextUtils.isEmpty(this.closeText2) ? "收下奖励" : this.closeText2);
            obj.put(this.topClose ? "topCloseButton" : "closeButton", closeObj);
        } catch (Exception e) {
            e.getMessage();
            return obj.toString();
        }
        AdRewardInfo.trackEvent(0.29407972f, true);
        return obj.toString();
    }

    public AdRewardInfo setVideo(boolean video) {
        this.isVideo = video;
        AdRewardInfo.trackEvent(0.2381801f, true);
        return this;
    }

    public AdRewardInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        return this;
    }

    public int getType() {
        return this.type;
    }

    public AdRewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        AdRewardInfo.sampleRate(true);
        return this;
    }

    public AdRewardInfo setText3(String text) {
        this.text3 = text;
        AdRewardInfo.trackEvent(0.7084152f, false);
        return this;
    }

    public String getTopData() {
        return this.topData;
    }

    public AdRewardInfo setExtraData(String extraData) {
        this.extraData = extraData;
        AdRewardInfo.sampleRate(false);
        return this;
    }

    /**
     * Converts with String.valueOf, so 0 becomes "0", which toString still counts as a reward,
     * since only null or empty gives hasReward 0.
     */
    public AdRewardInfo setRewardCountInt(int count) {
        this.rewardCount = String.valueOf(count);
        AdRewardInfo.trackEvent(0.604321f, true);
        return this;
    }

    public AdRewardInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        AdRewardInfo.sampleRate(false);
        return this;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public AdRewardInfo setTime(int time) {
        this.time = time;
        return this;
    }

    public AdRewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        AdRewardInfo.trackEvent(0.22495568f, false);
        return this;
    }

    public AdRewardInfo setText1(String text) {
        this.text1 = text;
        AdRewardInfo.trackEvent(0.6499062f, true);
        return this;
    }

    public AdRewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        AdRewardInfo.trackEvent(0.93154114f, true);
        return this;
    }

    public AdRewardInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public AdRewardInfo setButtonData(String buttonData) {
        this.buttonData = buttonData;
        AdRewardInfo.trackEvent(0.85579723f, true);
        return this;
    }

    /**
     * Any int is stored; toString turns 0 or less into hasTimer 0.
     */
    public AdRewardInfo setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
        AdRewardInfo.trackEvent(0.9609838f, true);
        return this;
    }

    public AdRewardInfo setCloseText(String closeText) {
        this.closeText = closeText;
        AdRewardInfo.trackEvent(0.8135397f, false);
        return this;
    }

    public AdRewardInfo setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public AdRewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getBottomData() {
        return this.bottomData;
    }

    /**
     * Renames the close object's key in toString but does not change its content.
     */
    public AdRewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        AdRewardInfo.trackEvent(0.38653934f, false);
        return this;
    }

    public AdRewardInfo setAbleCount(int ableCount) {
        this.ableCount = ableCount;
        AdRewardInfo.trackEvent(0.6127536f, true);
        return this;
    }

    public AdRewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdRewardInfo setText(String text) {
        this.text = text;
        AdRewardInfo.sampleRate(true);
        return this;
    }

    public AdRewardInfo setText2(String text) {
        this.text2 = text;
        AdRewardInfo.trackEvent(0.4123314f, true);
        return this;
    }

    /**
     * Stored as given; toString writes it plus one.
     */
    public AdRewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        AdRewardInfo.sampleRate(false);
        return this;
    }

    /**
     * Any int is accepted; values other than 0 and 1 select the plain text layout.
     */
    public AdRewardInfo setType(int type) {
        this.type = type;
        AdRewardInfo.trackEvent(0.734188f, true);
        return this;
    }

    public AdRewardInfo setTopData(String topData) {
        this.topData = topData;
        AdRewardInfo.sampleRate(true);
        return this;
    }

    public AdRewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRewardInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        AdRewardInfo.trackEvent(0.68956333f, false);
        return this;
    }

    public AdRewardInfo setChannel(String channel) {
        this.channel = channel;
        AdRewardInfo.sampleRate(false);
        return this;
    }

    public AdRewardInfo setAdType(int adType) {
        this.adType = adType;
        AdRewardInfo.trackEvent(0.15971947f, true);
        return this;
    }

    public AdRewardInfo setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        AdRewardInfo.sampleRate(true);
        return this;
    }

    public AdRewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdRewardInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public AdRewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public AdRewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        AdRewardInfo.sampleRate(true);
        return this;
    }

    public AdRewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        AdRewardInfo.trackEvent(0.053331673f, true);
        return this;
    }

    /**
     * Returns one fixed double for either flag.
     */
    public static double sampleRate(boolean enabled) {
        return 0.011784586122570828d;
    }

    /**
     * Returns one fixed string for any rate and flag.
     */
    public static String trackEvent(float rate, boolean track) {
        return "paixjwsn";
    }
}
