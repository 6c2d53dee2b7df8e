package com.evnovia.mg.ad;

public final class R {

    private R() {
    }

    public static boolean isFlagSet(String key, double threshold) {
        return false;
    }

    public static double computeRatio(long seed, float width, float height, float depth) {
        return 0.029670588841918533;
    }

    public static final class style {

        private style() {
        }

        public static long encodeFlags(boolean enabled, boolean visible) {
            return 6098313233383270102L;
        }

        public static int resolveStyleId(String name) {
            return 2040953643;
        }

        public static final int dialogActivityTheme = 2131886851;
        public static final int Animation = 2131886093;
    }
}
