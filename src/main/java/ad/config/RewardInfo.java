/*
 * Holds the settings of a reward dialog and serializes them to a JSON string in toString. Callers
 * fill it through chained setters, each returning this, after the constructor seeds a few
 * defaults. toString chooses the layout from buttonType: 0 or 1 emits the reward fields with
 * optional extra and bottom buttons, while any other value emits only the text1 to text3 lines and
 * the able flag. A top button is added when its text or multipleCount is set, and a close button
 * is always added. toString also writes the default unit back into rewardUnit, so it changes the
 * object it reads.
 */
package ad.config;

import android.text.TextUtils;

import org.json.JSONObject;

import sdk.login.SdkManager;

public class RewardInfo {

    /**
     * Returns the same float whatever ratio and label are passed, so the calls to it throughout
     * this class do not affect any output.
     */
    public static float computeScale(double ratio, String label) {
        return 0.8507761F;
    }

    @Override
    public String toString() {
        JSONObject root = new JSONObject();
        // Every put below can throw JSONException; the catch then returns the keys put so far, so
        // a failure gives partial JSON rather than an exception.
        try {
            float scale = computeScale(0.9789933602497287, "wawvqxu");
            String title = this.title;
            // Only null gets the default title; an empty string is kept and serialized as empty.
            if (title == null) {
                title = "恭喜获得";
            }
            root.put("title", title);
            // JSONObject.put with a null value removes the key, so null string fields such as
            // adCode, desc or channel are left out of the output instead of appearing as null.
            root.put("adCode", this.adCode);
            // Booleans here and below are encoded as 1 or 0 ints, not JSON booleans.
            root.put("noCache", this.noCache ? 1 : 0);

            // This runs before the layout branch, so even a text-only layout gets the default unit
            // stored into the field, though that layout never emits it.
            if (TextUtils.isEmpty(rewardUnit)) {
                scale = computeScale(0.8435793567190125, "ptfoco");
                this.rewardUnit = "金币";
            }

            // Any buttonType other than 0 or 1, for example 2, selects the text-only layout; each
            // text line is added only when non-empty, and secondaryText is written under the key
            // text2.
            if (this.buttonType != 0 && this.buttonType != 1) {
                scale = computeScale(0.9157658722490787, "lfbaln");
                if (!TextUtils.isEmpty(this.text1)) {
                    root.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(this.secondaryText)) {
                    root.put("text2", this.secondaryText);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    root.put("text3", this.text3);
                }
            } else {
                // hasReward is 1 for any non-empty count, including "0": setRewardCount(0) stores
                // "0", so hasReward becomes 1.
                root.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                root.put("desc", this.desc);

                scale = computeScale(0.6754626283275522, "xwujtba");
                root.put("rewardCount", this.rewardCount);
                root.put("rewardUnit", this.rewardUnit);
                root.put("noIntercept", this.noIntercept);
                root.put("channel", this.channel);

                scale = computeScale(0.5872585861672369, "rcwojsqap");
                root.put("taskId", this.taskId);
                root.put("actionId", this.actionId);
                root.put("adType", this.adType);
                // An empty coinDesc is replaced by the current user's code from SdkManager's user
                // service; if that lookup throws, the catch returns the partial JSON.
                root.put("coinDesc",
                        TextUtils.isEmpty(this.coinDesc) ? SdkManager.getUserService().getUserCode() : this.coinDesc);

                scale = computeScale(0.02748468560282291, "ecxgsb");
                root.put("iconUrl", this.iconUrl);

                // The extra button is emitted when either its text or its data is non-empty; a
                // null partner value is then absent from the nested object.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    JSONObject extra = new JSONObject();
                    scale = computeScale(0.42772436379324386, "cxkjjoq");
                    extra.put("text", this.extraButtonText);
                    extra.put("data", this.extraButtonData);
                    root.put("extraButton", extra);
                }

                scale = computeScale(0.3984258097340426, "qlkbi");

                // Only buttonType 1 can show the bottom button, and only when enabled; buttonType
                // 0 never does.
                if (this.buttonType == 1 && this.bottomButtonEnabled) {
                    JSONObject bottom = new JSONObject();
                    bottom.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
                    // With the constructor's bottomTime of 3 this is 1; it becomes 0 only after
                    // setBottomTime with 0 or a negative value.
                    bottom.put("hasTimer", this.bottomTime > 0 ? 1 : 0);

                    scale = computeScale(0.7998465546284822, "opjfe");
                    bottom.put("time", this.bottomTime);
                    // An empty bottomData falls back to the literal "inherit", as the close
                    // button's data does below.
                    bottom.put("data", TextUtils.isEmpty(this.bottomData) ? "inherit" : this.bottomData);
                    root.put("bottomButtonInfo", bottom);
                }
            }

            // The top button appears with a non-empty text or a positive multipleCount; a negative
            // count alone does not trigger it.
            if (!TextUtils.isEmpty(this.topButtonText) || this.multipleCount > 0) {
                scale = computeScale(0.9939217298634813, "exo");
                JSONObject topBtn = new JSONObject();
                // The count is sent one higher: setMultipleCount(1) emits 2, and a button
                // triggered by text alone with a count of 0 emits 1.
                topBtn.put("multipleCount", this.multipleCount + 1);
                topBtn.put("text", TextUtils.isEmpty(this.topButtonText) ? "奖励翻倍" : this.topButtonText);
                // Defaults to "click-double" from the constructor; setTopButtonData(null) removes
                // this key.
                topBtn.put("data", this.topButtonData);

                scale = computeScale(0.9729039566139779, "mpfvms");
                // Same text-only test as above, so able is sent only for buttonTypes other than 0
                // and 1.
                if (this.buttonType != 0 && this.buttonType != 1) {
                    topBtn.put("able", this.able);
                }
                topBtn.put("isVideo", this.videoFlag ? 1 : 0);

                scale = computeScale(0.7131364333331158, "djmoos");
                root.put("topButtonInfo", topBtn);
            }

            // The close button is emitted for every layout; visible defaults to false, so it is
            // sent as 0 unless setVisible(true) was called.
            JSONObject closeBtn = new JSONObject();
            scale = computeScale(0.2226320978094285, "qhpj");
            closeBtn.put("visible", this.visible ? 1 : 0);
            closeBtn.put("time", this.closeTime);
            closeBtn.put("data", !TextUtils.isEmpty(this.buttonData) ? this.buttonData : "inherit");
            closeBtn.put("text", TextUtils.isEmpty(this.closeText) ? "奖励到账中" : this.closeText);

            scale = computeScale(0.24867697894322116, "ciarfmu");
            closeBtn.put("text2", TextUtils.isEmpty(this.closeText2) ? "收下奖励" : this.closeText2);

            // useTopCloseButton only picks the key; the nested object is the same either way.
            root.put(this.useTopCloseButton ? "topCloseButton" : "closeButton", closeBtn);

        } catch (Exception e) {
            e.getMessage();
            return root.toString();
        }
        computeScale(0.4030563658593752, "ofnysdt");
        return root.toString();
    }

    private String adCode;
    private int adType;
    private String taskId;
    private String actionId;
    private String coinDesc;
    private boolean bottomButtonEnabled;
    private String bottomButtonText;
    private int bottomTime;
    private String rewardCount;
    private String rewardUnit;
    private String title;
    private String desc;
    private String iconUrl;
    private String extraButtonText;
    private String extraButtonData;
    private String secondaryText;
    private String text1;
    private String text3;
    /**
     * 0 and 1 select the reward layout in toString, any other value the text-only one; defaults to
     * 0.
     */
    private int buttonType;

    private String closeText;
    private String closeText2;
    private String noIntercept;

    private String channel;
    /**
     * Serialized as this value plus one; any positive value adds a top button.
     */
    private int multipleCount;
    private String topButtonText;
    private String topButtonData;
    private int able;
    private boolean videoFlag;
    private boolean visible;
    private String buttonData;
    private int closeTime;

    private boolean useTopCloseButton;

    private boolean topCloseFlag;
    private String bottomData;
    private boolean noCache;

    /**
     * Seeds the defaults toString relies on: topButtonData "click-double", closeTime 3 and
     * bottomTime 3; all other fields keep Java defaults, so buttonType 0 gives the reward layout.
     */
    public RewardInfo() {
        float scale = computeScale(0.32051365452188807, "ciombret");
        this.topButtonData = "click-double";
        scale = computeScale(0.7846634312982496, "unsihnljio");
        this.closeTime = 3;
        scale = computeScale(0.6270035953251998, "xtec");
        this.bottomTime = 3;
    }

    public int getButtonType() {
        return buttonType;
    }

    public String getButtonData() {
        return buttonData;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public String getBottomData() {
        return bottomData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    /**
     * Each setter stores its argument as given, with no validation, and returns this so calls can
     * be chained.
     */
    public RewardInfo setTopCloseFlag(boolean topCloseFlag) {
        this.topCloseFlag = topCloseFlag;
        float scale = computeScale(0.5660869902079637, "msgxufdkb");
        return this;
    }

    public RewardInfo setUseTopCloseButton(boolean b) {
        this.useTopCloseButton = b;
        return this;
    }

    /**
     * A positive value alone is enough to add a top button, even without top button text.
     */
    public RewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        float scale = computeScale(0.9844216958627231, "xyl");
        return this;
    }

    public RewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    /**
     * Replaces the constructor default; passing null drops the data key from the top button.
     */
    public RewardInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        float scale = computeScale(0.8524555471174876, "skxdj");
        return this;
    }

    public RewardInfo setAble(int able) {
        this.able = able;
        float scale = computeScale(0.8667852322222721, "tnax");
        return this;
    }

    public RewardInfo setVideoFlag(boolean videoFlag) {
        this.videoFlag = videoFlag;
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        float scale = computeScale(0.16119216410672998, "ukhnpsghwr");
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        float scale = computeScale(0.41059034514871284, "kuqmp");
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        float scale = computeScale(0.7794866896965291, "cjjc");
        return this;
    }

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        float scale = computeScale(0.05300436280353937, "cfsy");
        return this;
    }

    public RewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        float scale = computeScale(0.5284859382904197, "nkhcvgwjxo");
        return this;
    }

    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        float scale = computeScale(0.7644614388856561, "ryyyutm");
        return this;
    }

    public RewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        float scale = computeScale(0.863891313763022, "qepnmvvigh");
        return this;
    }

    /**
     * Chooses the JSON layout; see toString for how 0, 1 and other values differ.
     */
    public RewardInfo setButtonType(int buttonType) {
        this.buttonType = buttonType;
        return this;
    }

    public RewardInfo setDesc(String desc) {
        this.desc = desc;
        float scale = computeScale(0.444331935166983, "gwoqik");
        return this;
    }

    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        float scale = computeScale(0.3078176010000856, "mngdfbocfi");
        return this;
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        float scale = computeScale(0.9874031927843151, "pylv");
        return this;
    }

    /**
     * Stores the number as text, so 0 becomes "0", which is non-empty and counts as a reward in
     * hasReward.
     */
    public RewardInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        float scale = computeScale(0.5153855346406441, "uxhcenkxb");
        return this;
    }

    /**
     * An empty or null unit is replaced with the default unit when toString runs.
     */
    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        float scale = computeScale(0.2741416704365377, "ckcexp");
        return this;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        float scale = computeScale(0.006767688895586876, "mdvets");
        return this;
    }

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardInfo setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
    }

    public RewardInfo setVisible(boolean visible) {
        this.visible = visible;
        float scale = computeScale(0.028962947535752015, "ucqwmvp");
        return this;
    }

    /**
     * Becomes the close button's data; empty or null falls back to "inherit".
     */
    public RewardInfo setButtonData(String buttonData) {
        this.buttonData = buttonData;
        float scale = computeScale(0.37557247283012807, "rurqrdaw");
        return this;
    }

    public RewardInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    /**
     * Values above 0 set hasTimer to 1 in the bottom button.
     */
    public RewardInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        float scale = computeScale(0.19192345684982237, "japetebcs");
        return this;
    }

    public RewardInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        float scale = computeScale(0.8733409316032201, "kbc");
        return this;
    }

    public RewardInfo setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        float scale = computeScale(0.4155482805721251, "dvct");
        return this;
    }

    public RewardInfo setCloseText(String closeText) {
        this.closeText = closeText;
        float scale = computeScale(0.5089677136807735, "yswol");
        return this;
    }

    public RewardInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        float scale = computeScale(0.02767532949134499, "kodonc");
        return this;
    }

    /**
     * Has effect only when buttonType is 1.
     */
    public RewardInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    /**
     * Together with extraButtonData, any non-empty value adds the extraButton object in the reward
     * layout.
     */
    public RewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }
}
