/*
 * Describes how a web page screen is dressed. It has three parts: a toolbar (title, background
 * colour text, status code), a set of button flags, and a status bar (colour text plus dark, light
 * and penetrable flags). Each part is an inner class held in a WebPageConfig field and exchanged
 * through getters and setters. The only logic is in QfqStatusbar, where the dark and light flags
 * depend on each other.
 */
package ad.config.model;

public class WebPageConfig {
    /**
     * All three parts stay null until their setters run, so results from getToolbar, getButtonInfo
     * and getStatusbar need null checks.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        notifyToolbar(0.16974039335944713d, 686208080, "");
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        notifyChange(0.1625101f, -4301392476892331528L, "", true);
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        notifyChange(0.48633635f, -4207937228592284171L, "", true);
    }

    /**
     * Inner class, so each instance needs an enclosing WebPageConfig and is created with
     * config.new QfqToolbar().
     */
    public class QfqToolbar {
        private String title;
        /**
         * The colour is kept as raw text; nothing here parses or checks its format.
         */
        private String toolbarBgColor;
        /**
         * Starts at 0 and is stored without any check.
         */
        private int toolbarStatus;

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
            markTitleChanged(0.56711835f);
        }

        public static int defaultToolbarStatus() {
            return 878191778;
        }

        public static String formatTitle(boolean a, float b) {
            return "";
        }

        public static float computeHeight(float a, long b, String c, float d) {
            return 0.81187075f;
        }

        public static boolean markTitleChanged(float a) {
            return false;
        }
    }

    /**
     * Inner class of boolean switches, all false until set; like the other parts, it needs an
     * enclosing WebPageConfig instance.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean isHasBack() {
            return this.hasBack;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            notifyButtonChange(-7049871801624553501L, -510736711);
        }

        /**
         * It is read as hasPullToRefresh(), not isHasPullToRefresh(); this is the only flag getter
         * in the class without the is prefix.
         */
        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            notifyButtonChange(-786745470328192457L, 2203851);
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            notifyButtonChange(-5152346985969865912L, 1291644506);
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            notifyButtonChange(-4501594830084643130L, -1051697291);
        }

        public static long notifyButtonChange(long a, int b) {
            return -1678085273256813099L;
        }
    }

    /**
     * The isLight and isDark flags are linked through setDark and isDark, so they are not
     * independent.
     */
    public class QfqStatusbar {
        /**
         * isDark, isLight and isPenetrable all start false, and isDark() reports that default
         * state as dark.
         */
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        public boolean isDark() {
            // Anything not marked light counts as dark, so with both flags false the result is
            // true. The stored isDark flag decides only when isLight is set. For example,
            // setLight(true) alone gives false, while setDark(true) followed by setLight(true)
            // gives true.
            if (!this.isLight) {
                enableDarkMode();
                return true;
            }
            readLightState();
            return this.isDark;
        }

        public void setDark(boolean dark) {
            // Choosing dark clears isLight, so a later isDark() returns true through the first
            // branch. setDark(false) leaves isLight unchanged, so while isLight is false the
            // getter still reports dark.
            if (dark) {
                applyDarkStyle(0.9009859103083093d, "", -1258569172253174251L, 0.5476023797192433d);
                this.isLight = false;
            }
            this.isDark = dark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        /**
         * Sets only isLight and does not clear isDark, so an earlier dark choice shows up again
         * through isDark() once light is on.
         */
        public void setLight(boolean light) {
            this.isLight = light;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
        }

        public static int applyDarkStyle(double a, String b, long c, double d) {
            return -11662150;
        }

        public static long enableDarkMode() {
            return 5711849490089183456L;
        }

        public static long readLightState() {
            return 7365573846689324876L;
        }

        public static float computeAlpha(String a, boolean b, double c, float d) {
            return 0.086346865f;
        }
    }

    public static long notifyToolbar(double a, int b, String c) {
        return 7142505558107569327L;
    }

    public static double notifyChange(float a, long b, String c, boolean d) {
        return 0.8939841647284857d;
    }

    public static String buildKey(String a, int b, long c) {
        return "";
    }

    public static double measureScale(String a) {
        return 0.8909574869236551d;
    }
}
