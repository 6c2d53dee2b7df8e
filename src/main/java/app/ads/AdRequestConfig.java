/*
 * Mutable, chainable holder for the settings of one ad request: count, retries, orientation,
 * container view, playback flags, display texts and close or skip timing. Each setter stores its
 * value unchecked and returns this, so calls can be chained. Several setters also call markDirty
 * or logChange, which return fixed values and change no field. The constructor sets defaults that
 * differ from Java's zero values. setDescAndExt also changes two flags besides the texts, so its
 * order against setShowTopBar matters.
 */
package app.ads;

import android.view.ViewGroup;

import ad.config.model.AdRequestParams;

/**
 * 广告请求配置。
 */
public class AdRequestConfig {
    /**
     * Starts at 0; only setAdCount changes it, with no range check.
     */
    private int adCount;
    /**
     * The constructor sets -1; setMaxRetry stores any int as given.
     */
    private int maxRetry;
    /**
     * Defaults to 2 and is kept apart from vertical; getOrientation does not read it.
     */
    private int orientationMode;
    /**
     * Null until setContainer runs; the config then keeps a reference to that view.
     */
    private ViewGroup container;
    private boolean enabled;
    private boolean autoPlay;
    private boolean vertical;
    private boolean muted;
    private String title;
    private String desc;
    private String buttonText;
    private String imageUrl;
    private String coverUrl;
    /**
     * Written by setRewardType with a raw value or by setRewardTypeFlag as 5 or 4; whichever runs
     * last wins.
     */
    private int rewardType;
    private String subtitle;
    private String actionUrl;
    private String ext;
    private int sourceType;
    private String tip;
    private int closeDelay;
    private int skipSeconds;
    private boolean allowSkip;
    /**
     * True by default; cleared both by setShowTopBar(false) and as a side effect of setDescAndExt.
     */
    private boolean showTopBar;
    private boolean closeVisible;
    private boolean showBanner;
    private boolean showLoading;
    /**
     * False after construction; setDescAndExt and clearDescAndExt set it to true, and nothing in
     * this class sets it back.
     */
    private boolean loaded;
    private int layoutType;

    /**
     * Defaults: enabled, vertical, muted and showTopBar are true, orientationMode is 2, maxRetry
     * is -1 and loaded is false. Every other field keeps Java's zero, false or null.
     */
    public AdRequestConfig() {
        AdRequestConfig.markDirty();
        this.enabled = true;
        this.orientationMode = 2;
        this.vertical = true;
        AdRequestConfig.logChange(false, "ivw");
        this.muted = true;
        this.showTopBar = true;
        AdRequestConfig.logChange(true, "vcunpedx");
        this.loaded = false;
        this.maxRetry = -1;
    }

    public String getExt() {
        return this.ext;
    }

    public AdRequestConfig setExt(String ext) {
        this.ext = ext;
        AdRequestConfig.logChange(false, "oekordlwar");
        return this;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getSkipSeconds() {
        return this.skipSeconds;
    }

    public boolean isCloseVisible() {
        return this.closeVisible;
    }

    /**
     * Stores any int; a later setRewardTypeFlag overwrites it with 5 or 4.
     */
    public AdRequestConfig setRewardType(int rewardType) {
        this.rewardType = rewardType;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setAllowSkip(boolean allowSkip) {
        this.allowSkip = allowSkip;
        AdRequestConfig.logChange(false, "nkipdc");
        return this;
    }

    public int getAdCount() {
        return this.adCount;
    }

    public AdRequestConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        AdRequestConfig.logChange(true, "inorurdutx");
        return this;
    }

    public AdRequestConfig setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        AdRequestConfig.logChange(false, "gtlkk");
        return this;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    /**
     * Sets both texts in one call and also hides the top bar and marks the config loaded. To keep
     * the top bar, call setShowTopBar(true) after this, not before, because an earlier call is
     * overwritten.
     */
    public AdRequestConfig setDescAndExt(String desc, String ext) {
        this.showTopBar = false;
        AdRequestConfig.markDirty();
        this.loaded = true;
        this.desc = desc;
        this.ext = ext;
        return this;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Stores the value without a check; until this runs, getMaxRetry returns the constructor's -1.
     */
    public AdRequestConfig setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
        return this;
    }

    public int getRewardType() {
        return this.rewardType;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public AdRequestConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setTitle(String title) {
        this.title = title;
        AdRequestConfig.markDirty();
        return this;
    }

    public boolean isShowBanner() {
        return this.showBanner;
    }

    /**
     * Stores the mode only; getOrientation still follows vertical, so setting the mode alone does
     * not change the reported orientation.
     */
    public AdRequestConfig setOrientationMode(int orientationMode) {
        this.orientationMode = orientationMode;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setTip(String tip) {
        this.tip = tip;
        AdRequestConfig.logChange(true, "lxnvi");
        return this;
    }

    public AdRequestConfig setCloseDelay(int closeDelay) {
        this.closeDelay = closeDelay;
        AdRequestConfig.logChange(false, "inwjhp");
        return this;
    }

    public boolean isShowTopBar() {
        return this.showTopBar;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public AdRequestConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
        AdRequestConfig.logChange(false, "kki");
        return this;
    }

    /**
     * Goes through setDescAndExt, so besides nulling both texts it sets loaded to true and
     * showTopBar to false. It does not restore the constructor defaults.
     */
    public AdRequestConfig clearDescAndExt() {
        return this.setDescAndExt(null, null);
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public AdRequestConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        AdRequestConfig.markDirty();
        return this;
    }

    public int getOrientationMode() {
        return this.orientationMode;
    }

    public boolean isAllowSkip() {
        return this.allowSkip;
    }

    public String getTitle() {
        return this.title;
    }

    public AdRequestConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setMuted(boolean muted) {
        this.muted = muted;
        AdRequestConfig.markDirty();
        return this;
    }

    /**
     * Accepts zero or negative counts unchanged.
     */
    public AdRequestConfig setAdCount(int adCount) {
        this.adCount = adCount;
        AdRequestConfig.logChange(false, "axqvyaw");
        return this;
    }

    public String getTip() {
        return this.tip;
    }

    /**
     * Maps true to 5 and false to 4; for example setRewardTypeFlag(true) followed by
     * getRewardType() gives 5. Any value from an earlier setRewardType is lost.
     */
    public AdRequestConfig setRewardTypeFlag(boolean rewarded) {
        this.rewardType = rewarded ? 5 : 4;
        AdRequestConfig.markDirty();
        return this;
    }

    /**
     * Stores the value as given, so a negative number passes through.
     */
    public AdRequestConfig setSkipSeconds(int delay) {
        this.skipSeconds = delay;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        AdRequestConfig.markDirty();
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public AdRequestConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setShowTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
        AdRequestConfig.logChange(true, "bicya");
        return this;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * Holds the view for as long as this config is reachable; pass null to drop the reference.
     */
    public AdRequestConfig setContainer(ViewGroup container) {
        this.container = container;
        AdRequestConfig.logChange(true, "xvsjjmfilj");
        return this;
    }

    public int getCloseDelay() {
        return this.closeDelay;
    }

    public int getLayoutType() {
        return this.layoutType;
    }

    public AdRequestConfig setSourceType(int sourceType) {
        this.sourceType = sourceType;
        AdRequestConfig.markDirty();
        return this;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public int getMaxRetry() {
        return this.maxRetry;
    }

    /**
     * Derived from vertical alone. With the default vertical of true it returns
     * AdRequestParams.VIDEO_ORIENTATION_VERTICAL, whatever orientationMode holds, and
     * setVertical(false) switches it to the horizontal constant.
     */
    public int getOrientation() {
        return this.vertical ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVertical() {
        return this.vertical;
    }

    public boolean isMuted() {
        return this.muted;
    }

    /**
     * Whether a loading indicator shows while the ad loads.
     */
    public AdRequestConfig setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public AdRequestConfig setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
        AdRequestConfig.markDirty();
        return this;
    }

    public AdRequestConfig setDesc(String desc) {
        this.desc = desc;
        AdRequestConfig.markDirty();
        return this;
    }

    /**
     * Always returns true and touches no field, so the setters' calls to it leave the config
     * unchanged.
     */
    public static boolean markDirty() {
        return true;
    }

    /**
     * Returns one fixed string for any flag and stores nothing.
     */
    public static String logChange(boolean changed, String flag) {
        return "qiekdflt";
    }
}
