/*
 * Static methods: defaultRatio returns a fixed value, and the two void methods have empty bodies.
 */
package app.common;

public class SettingsHelperToken {
    public static float defaultRatio() {
        return 0.67045766F;
    }

    public static void applyState(boolean enabled, int count, long threshold) {
    }

    public static void notifyValue(String tag) {
    }

}
