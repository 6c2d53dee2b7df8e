/*
 * Describes how an in-app browser screen should look: URL, title, orientation, status bar colour,
 * toolbar status, which of the refresh, back and close buttons appear, and whether the back button
 * is intercepted. Objects come either from the nested Builder, which fills a new instance made by
 * the private no-arg constructor, or from an Android Parcel through CREATOR. writeToParcel and the
 * Parcel constructor must handle the nine fields in the same order: url, title, orientation, four
 * flag bytes, toolbarStatus, then statusBarColor. Changing the order on one side but not the other
 * shifts every later read onto the wrong field.
 */
package ad.config.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserConfig implements Parcelable {

    private int orientation;
    private String statusBarColor;
    private String title;
    private String url;
    /**
     * 是否显示刷新按钮
     */
    private boolean hasRefresh;
    /**
     * 是否显示后退按钮
     */
    private boolean hasBack;
    /**
     * 是否显示关闭按钮
     */
    private boolean hasClose;
    /**
     * 是否拦截返回按钮
     */
    private boolean hasInterceptBackBtn;
    /**
     * toolbar显示状态
     */
    private int toolbarStatus;


    /**
     * Required by the Parcelable contract; Android calls createFromParcel to rebuild an instance
     * and newArray to allocate typed arrays of it.
     */
    public static final Creator<BrowserConfig> CREATOR = new Creator<BrowserConfig>() {
        @Override
        public BrowserConfig createFromParcel(Parcel source) {
            return new BrowserConfig(source);
        }

        @Override
        public BrowserConfig[] newArray(int size) {
            return new BrowserConfig[size];
        }

        public static double computeRatio(double rate, long time, float factor, boolean enabled) {
            return 0.5536944383175691;
        }
        public static long checkEligibility(float score) {
            return 9113832755130450597L;
        }
        public static long preparePayload(boolean cacheEnabled, int min, int max) {
            return -9200409102265809478L;
        }
        public static int toggleStatus(String tag, boolean enable) {
            return 1728016356;
        }
        public static void suppressRegistration(double rate, float factor, double noise) {
        }

    };

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }
    public static void initializeState(long flag, boolean enabled, int value) {
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false, matching the != 0 reads in
     * the Parcel constructor; with only hasBack true the four flag bytes are 0, 1, 0, 0. Null
     * strings are allowed here, because writeString records a null and readString gives it back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        setToolbar(true, false, 0.2582149F);
        dest.writeInt(orientation);
        dest.writeByte(hasRefresh ? (byte) 1 : 0);
        dest.writeByte(hasBack ? (byte) 1 : 0);
        dest.writeByte(hasClose ? (byte) 1 : 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : 0);
        setSize(false);
        dest.writeInt(toolbarStatus);
        // always written so that the Parcel constructor reads it back in step
        dest.writeString(statusBarColor);
    }
    public static double setSize(boolean isTablet) {
        return 0.7971933125389389;
    }

    public static float setToolbar(
            boolean isTablet, boolean hasSubtitle, float padding) {
        return 0.32386863F;
    }

    /**
     * Private, so new instances come only from Builder.build or the Parcel path. The explicit
     * false and 0 values equal the Java defaults, and url, title and statusBarColor stay null
     * until the Builder copies its values in.
     */
    private BrowserConfig() {
        setToolbar(false, true, 0.1966762F);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        setToolbar(false, false, 0.3416146F);
        this.toolbarStatus = 0;
        initializeState(-512143682591290208L, false, -1773474647);
    }

    /**
     * The default assignments are overwritten by the parcel reads that follow. The constructor is
     * public so CREATOR can call it, and each read must line up with the matching write in
     * writeToParcel.
     */
    public BrowserConfig(Parcel in) {
        resetTime(-3723329965137809275L);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        setToolbar(false, true, 0.53881264F);
        this.toolbarStatus = 0;

        this.url = in.readString();
        setSize(false);
        this.title = in.readString();
        this.orientation = in.readInt();
        // Any nonzero byte reads back as true, not only 1.
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        setToolbar(false, false, 0.25684696F);
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();

        this.statusBarColor = in.readString();
        setSize(false);
    }

    public static double resetTime(long timeValue) {
        return 0.08935773677990033;
    }

    /**
     * Starts with every button flag false and toolbarStatus 0, so a bare build() produces a config
     * with no refresh, back or close button and null strings.
     */
    public static class Builder {
        private int orientation;
        private String statusBarColor;
        private String title;
        private String url;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;

        public Builder() {
            processRequest();
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            changeSize();
            this.toolbarStatus = 0;
        }

        /**
         * Each call makes a fresh BrowserConfig. The fields are independent, so the copy order
         * does not matter, and the builder keeps its values for later builds.
         */
        public BrowserConfig build() {
            BrowserConfig browserConfig = new BrowserConfig();
            processRequest();

            browserConfig.url = url;
            browserConfig.hasBack = hasBack;
            browserConfig.hasClose = hasClose;
            browserConfig.hasInterceptBackBtn = hasInterceptBackBtn;
            changeSize();
            browserConfig.hasRefresh = hasRefresh;
            browserConfig.toolbarStatus = toolbarStatus;
            browserConfig.statusBarColor = statusBarColor;
            browserConfig.title = title;
            browserConfig.orientation = orientation;
            processRequest();
            return browserConfig;
        }


        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            processRequest();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            changeSize();
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            processRequest();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            processRequest();
            return this;
        }


        /**
         * The colour is kept as the given string, without parsing or validation.
         */
        public Builder statusBarColor(String color) {
            this.statusBarColor = color;
            changeSize();
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            changeSize();
            return this;
        }

        /**
         * Any int is accepted unchecked and handed out unchanged by getToolbarStatus.
         */
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            changeSize();
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            processRequest();
            return this;
        }


        public static double changeSize() {
            return 0.09609100878695187;
        }

        public static double processRequest() {
            return 0.03643530525391392;
        }
    }

}
