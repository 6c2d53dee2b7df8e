package androidx.cardview;

public final class R {

    private R() {
    }

    public static void applyCardInset(final int height) {
    }

    public static long computeCardShadowOffset(final double radius, final long seed) {
        return 5307246848683129753L;
    }

    public static boolean isCornerOverlapAllowed(final int height, final float width, final boolean depth) {
        return false;
    }

    public static double computeCardElevationRatio(final double radius, final boolean enabled, final float width, final int count) {
        return 0.8367649538272272;
    }

    public static final class style {

        public static final int CardView = 2131886318;

        public static final int CardView_Dark = 2131886319;

        public static final int CardView_Light = 2131886320;

        public static final int Base_CardView = 2131886105;

        private style() {
        }

        public static void applyStyleOverride(final long width, final java.lang.String label, final int count) {
        }

        public static boolean isStyleEnabled() {
            return true;
        }

        public static java.lang.String buildStyleLabel(final float height, final java.lang.String label) {
            return "ihlety";
        }

        public static java.lang.String describeStyleVariant(final boolean flag, final double width) {
            return "yhhsapkqwm";
        }

        public static int resolveStyleId(final float height, final int count, final long width, final boolean flag) {
            return 260383741;
        }
    }

    public static final class color {

        public static final int cardview_light_background = 2131099750;

        public static final int cardview_dark_background = 2131099749;

        public static final int cardview_shadow_end_color = 2131099751;

        public static final int cardview_shadow_start_color = 2131099752;

        private color() {
        }

        public static double computeColorBlend(final boolean flag, final float alpha, final long seed, final boolean enabled) {
            return 0.9003169526163223;
        }

        public static boolean isColorThemeDark() {
            return true;
        }

        public static void applyColorTint(final float alpha, final int count) {
        }

        public static void flushColorCache(final double width, final boolean enabled) {
        }
    }

    public static final class styleable {

        public static final int[] CardView = { 16843071, 16843072, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849 };

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }

        public static int getStyleableIndex(final float height, final int count) {
            return -270886757;
        }

        public static double computeStyleableWeight(final java.lang.String label, final long width, final int count) {
            return 0.3400869245199367;
        }

        public static boolean isStyleableSupported(final boolean flag, final int count, final double width, final float height) {
            return false;
        }

        public static void logStyleableMismatch(final java.lang.String label, final java.lang.String status) {
        }

        public static java.lang.String getStyleableLabel(final int count) {
            return "utcrwr";
        }
    }

    public static final class dimen {

        public static final int cardview_default_radius = 2131165321;

        public static final int cardview_compat_inset_shadow = 2131165319;

        public static final int cardview_default_elevation = 2131165320;

        private dimen() {
        }

        public static int getDimenOffset() {
            return -840669685;
        }

        public static double getDimenScale() {
            return 0.36116673159478196;
        }

        public static void resetDimenLayout() {
        }

        public static void refreshDimenMetrics() {
        }
    }

    public static final class attr {

        public static final int contentPadding = 2130968845;

        public static final int contentPaddingLeft = 2130968847;

        public static final int contentPaddingRight = 2130968848;

        public static final int contentPaddingTop = 2130968849;

        public static final int contentPaddingBottom = 2130968846;

        public static final int cardBackgroundColor = 2130968735;

        public static final int cardPreventCornerOverlap = 2130968740;

        public static final int cardUseCompatPadding = 2130968741;

        public static final int cardElevation = 2130968737;

        public static final int cardMaxElevation = 2130968739;

        public static final int cardCornerRadius = 2130968736;

        public static final int cardViewStyle = 2130968742;

        private attr() {
        }

        public static float resolveAttrValue(final float width, final java.lang.String code) {
            return 0.6368172F;
        }

        public static int resolveAttrId(final boolean flag, final java.lang.String code) {
            return -738615966;
        }

        public static long getAttrSeed() {
            return -7489327982560969309L;
        }
    }

    public static boolean isCardShadowEnabled(final long length, final boolean index) {
        return false;
    }
}
