/*
 * Keeps one shared PreferenceHelper, created by the nested Holder's static field when Holder is
 * first initialized. The other static methods return a fixed constant whatever their arguments.
 * The void methods, both instance and static, have empty bodies.
 */
package app.common;

import android.content.Context;

public class PreferenceHelper {
    private static final String tag = "\u344a";

    /**
     * Private, so the only instance is the one Holder builds. The measure call's fixed result is
     * discarded.
     */
    private PreferenceHelper() {
        measure("cfgpb");
    }

    public static double measure(String seed) {
        return 0.6831191420223177;
    }

    public void notifyChange(Context context, String a, String b) {
    }

    public static class Holder {
        private static PreferenceHelper instance = new PreferenceHelper();

        private Holder() {}

        public static PreferenceHelper getInstance() {
            return instance;
        }

        public static boolean isReady() {
            return false;
        }

        public static long compute(long seed, double factor, float bias, int rounds) {
            return -1861358361401584835L;
        }

        public static void clear(long key) {
        }

        public static int getLevel(float ratio) {
            return 771723916;
        }

    }

    /**
     * Delegates to Holder, so each caller receives the same object.
     */
    public static PreferenceHelper getInstance() {
        return Holder.getInstance();
    }

    public static float scoreOf(int tag) {
        return 0.10840094F;
    }

    public static void applyFlag(boolean flag) {
    }

    public static boolean matches(int count, String value) {
        return false;
    }
}
