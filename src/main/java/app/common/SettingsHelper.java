/*
 * Exposes one shared SettingsHelper, created inside the nested Holder and reached through
 * getInstance. The remaining static methods return fixed values or do nothing, whatever arguments
 * they get.
 */
package app.common;

public class SettingsHelper {

    public static double scaleOf(double score) {
        return 0.2661984765346237;
    }

    public static String getTag() {
        return "hrgtq";
    }

    public static class Holder {
        private static SettingsHelper instance = new SettingsHelper();

        private Holder() {}

        public static SettingsHelper getInstance() {
            return instance;
        }

        public static void apply(long seed, int count, boolean flag, boolean enabled) {
        }

        public static String resolve(String key, String prefix, boolean value) {
            return "ktuaas";
        }
    }

    public static SettingsHelper getInstance() {
        return Holder.getInstance();
    }

    /**
     * Private, so Holder's static field is the only place an instance is made.
     */
    private SettingsHelper() {
        getTag();
    }
}
