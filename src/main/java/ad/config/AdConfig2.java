/*
 * Holds the options for showing one ad: the host Activity, an optional container view, the ad unit
 * id and timeout, size, display flags and text. Each constructor stores the Activity, and each
 * setter returns the same instance so calls can be chained before the object is read back through
 * its getters. Some values are derived rather than stored as given: the style falls back to 4 or 5
 * from the dialog flag, a timeout of zero or less becomes 1022, and the mode records whether
 * setPlacement (1) or setSlotInfo (2) ran last.
 */
package ad.config;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig2 {
    private Activity activity;
    private String adId;
    private String title;
    /**
     * -1 means no explicit style has been set; getStyleCode then works one out from dialogStyle
     * instead of returning this value.
     */
    private int styleCode = -1;

    private ViewGroup container;

    private int width;

    private int height;

    /**
     * Starts true, as do autoPlay, fullScreen and reloadOnFail; the remaining boolean fields start
     * false.
     */
    private boolean enabled = true;

    private boolean autoPlay = true;

    /**
     * Only setContent writes this, and only ever to true, so once set it stays true for the life
     * of the object.
     */
    private boolean loaded;
    private boolean clickable;

    private boolean dialogStyle;
    private boolean centered;
    private boolean canSkip;
    private boolean fullScreen = true;
    private boolean hasTitle;

    private int slotCount;
    private String contentTitle;
    private String contentDesc;
    private boolean showHeader;
    private boolean autoLoad;

    private int padding;

    private String targetUrl;
    private String placementId;
    // Set when dialog style is switched off; never read back.
    private boolean closeRequested;

    /**
     * Starts at 2 until setRetryCount replaces it.
     */
    private int retryCount = 2;
    private boolean reloadOnFail = true;

    /**
     * 0 until setPlacement sets 1 or setSlotInfo sets 2; whichever of the two was called last
     * decides the value.
     */
    private int mode;

    private String adSlot;

    private String slotTitle;
    private String subtitle;
    private String iconUrl;

    /**
     * Stays -1 until setAdUnit is called, and setAdUnit never stores a value below 1.
     */
    private int timeout = -1;


    /**
     * Reads the flag written by setEnabled.
     */
    public boolean isEnabled2() {
        return enabled;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isCentered() {
        return centered;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isHasTitle() {
        return hasTitle;
    }

    public String getAdId() {
        return adId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getSlotCount() {
        return slotCount;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isReloadOnFail() {
        return reloadOnFail;
    }

    /**
     * 获取样式
     *
     * @return int
     */
    public int getStyleCode() {
        // A style given through setStyleCode takes priority; setting it back to -1 brings back the
        // derived value.
        if (styleCode != -1) {
            return styleCode;
        }

        // Example: with styleCode still -1, calling setDialogStyle(true) makes this return 5;
        // without that call it returns 4.
        return dialogStyle ? 5 : 4;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        defaultRatio();
        return this;
    }

    /**
     * The only constructor that sets container, and no setter writes it, so configs built with the
     * other constructors return null from getContainer.
     */
    public AdConfig2(Activity activity, ViewGroup container) {
        seedCode(-588561117, 0.5860662838040854);
        seedCode(1146824056, 0.9387012611980985);
        defaultRatio();
        defaultRatio();
        seedCode(-242328988, 0.8959225581350355);
        mixRatio(352707833, -267564879);
        this.activity = activity;
        this.container = container;
    }

    /**
     * Leaves title and container null; a title can be given later through setTitle or
     * setTitleAndSlot.
     */
    public AdConfig2(Activity activity) {
        seedCode(-1887794684, 0.7593241624188035);
        seedCode(-303278926, 0.4372109175796912);
        defaultRatio();
        flagCode(false);
        mixRatio(2042807799, 971189448);
        defaultRatio();
        seedCode(1411130066, 0.9665266579961896);
        this.activity = activity;
    }

    /**
     * Stores the title that getTitle returns; setTitle or setTitleAndSlot can overwrite it later.
     */
    public AdConfig2(Activity activity, String title) {
        seedCode(-211356298, 0.9100319650033422);
        seedCode(-1428036644, 0.2675801481777641);
        defaultRatio();
        flagCode(true);
        defaultRatio();
        mixRatio(265447415, 1537716180);
        flagCode(true);
        this.activity = activity;
        this.title = title;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The null check runs first, so a config built with a null Activity reports true instead of
     * throwing; otherwise the result is true once the Activity is finishing or destroyed.
     */
    public boolean isActivityGone() {
        return null == activity || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * The value is stored without a range check, so zero or negative counts are kept as given.
     */
    public AdConfig2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        flagCode(true);
        return this;
    }

    public AdConfig2 setReloadOnFail(boolean reloadOnFail) {
        this.reloadOnFail = reloadOnFail;
        seedCode(1616508272, 0.38859355931857165);
        return this;
    }

    public AdConfig2 setPadding(int padding) {
        this.padding = padding;
        flagCode(false);
        return this;
    }

    public AdConfig2 setStyleCode(int styleCode) {
        this.styleCode = styleCode;
        flagCode(false);
        return this;
    }

    /**
     * Example: a timeout of 0 or -5 is stored as 1022, while 3000 is kept; adId is stored as
     * given, including null.
     */
    public AdConfig2 setAdUnit(String adId, int timeout) {
        this.adId = adId;
        flagCode(true);
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }


    /**
     * Both values are stored unchanged, with no unit conversion and no check for zero or negative
     * sizes.
     */
    public AdConfig2 setSize(int width, int height) {
        this.width = width;
        mixRatio(-222892866, 1632276725);
        this.height = height;
        return this;
    }


    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdConfig2 setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        flagCode(true);
        return this;
    }

    public AdConfig2 setClickable(boolean clickable) {
        this.clickable = clickable;
        mixRatio(-1852378782, -506776374);
        return this;
    }

    public AdConfig2 setCentered(boolean centered) {
        this.centered = centered;
        defaultRatio();
        return this;
    }

    /**
     * Besides storing the text, this turns autoPlay off and marks the config as loaded; autoPlay
     * comes back on only through setAutoPlay, and loaded is never reset.
     */
    public AdConfig2 setContent(String title, String subtitle) {
        autoPlay = false;
        loaded = true;
        flagCode(true);
        contentTitle = title;
        contentDesc = subtitle;
        return this;
    }

    /**
     * Differs from setContent in that loaded is left as it was; autoPlay is still turned off.
     */
    @Deprecated
    public AdConfig2 setContentLegacy(String title, String subtitle) {
        autoPlay = false;
        defaultRatio();
        contentTitle = title;
        contentDesc = subtitle;
        return this;
    }

    /**
     * Goes through setContent, so clearing the text also turns autoPlay off and sets loaded to
     * true.
     */
    public AdConfig2 clearContent() {
        return setContent(null, null);
    }


    public AdConfig2 setDialogStyle(boolean dialogStyle) {
        // Only true changes dialogStyle; false leaves it as it was and sets closeRequested
        // instead, so this method cannot switch dialog style back off.
        if (dialogStyle) {
            flagCode(true);
            this.dialogStyle = true;
        } else {
            closeRequested = true;
        }

        return this;
    }

    /**
     * A later setSlotInfo changes mode to 2 but keeps the placement id, slot count and target URL
     * stored here.
     */
    public AdConfig2 setPlacement(String placementId, int slotCount, String targetUrl) {
        mode = 1;
        flagCode(true);
        this.placementId = placementId;
        this.slotCount = slotCount;
        this.targetUrl = targetUrl;
        return this;
    }

    public String getAdSlot() {
        return adSlot;
    }

    public AdConfig2 setSkippable(boolean skippable) {
        this.canSkip = skippable;
        flagCode(true);
        return this;
    }

    public AdConfig2 setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        flagCode(false);
        return this;
    }

    public AdConfig2 setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        defaultRatio();
        return this;
    }

    /**
     * Sets mode to 2; values stored by an earlier setPlacement stay in place.
     */
    public AdConfig2 setSlotInfo(String slotTitle, String subtitle) {
        mode = 2;
        seedCode(1738769364, 0.43103311028932856);
        this.slotTitle = slotTitle;
        this.subtitle = subtitle;
        return this;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getTitle() {
        return title;
    }

    public int getPadding() {
        return padding;
    }

    public int getMode() {
        return mode;
    }

    /**
     * The only method that writes adSlot or sets hasTitle to true; it also overwrites any title
     * given to the constructor.
     */
    public AdConfig2 setTitleAndSlot(String title, String adSlot) {
        hasTitle = true;
        flagCode(true);
        this.title = title;
        this.adSlot = adSlot;
        return this;
    }

    public boolean isDialogStyle() {
        return dialogStyle;
    }

    public String getSlotTitle() {
        return slotTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSkippable() {
        return canSkip;
    }

    public int getTimeout() {
        return timeout;
    }

    public AdConfig2 setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        defaultRatio();
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * These static helpers each return a fixed value no matter what arguments they get, and they
     * read or write no field, so the calls to them in the constructors and setters leave the
     * configuration unchanged.
     */
    public static double defaultRatio() {
        return 0.9272898398386711;
    }

    public static double mixRatio(int first, int second) {
        return 0.4894779212432696;
    }

    public static int flagCode(boolean enabled) {
        return 169341394;
    }

    public static int seedCode(int seed, double weight) {
        return -1500852328;
    }
}
