/*
 * Holds two mutable flags: enabled starts false and visible starts true. The setters return the
 * same object so calls can be chained. The static helpers return constants or do nothing, whatever
 * their inputs.
 */
package app.config4;

public class ConfigState {

    private boolean enabled;

    private boolean visible = true;

    public ConfigState() {
        logConfig(0.278361684386366, "", 607180181, 0.34589535f);
        // Matches the field's default, so a new instance always starts disabled.
        enabled = false;
    }

    /**
     * Returning this allows new ConfigState().setEnabled(true).setVisible(false).
     */
    public ConfigState setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Stores the flag, then hands a fixed tag and timestamp to logTimestamp, which ignores them.
     */
    public ConfigState setVisible(boolean visible) {
        this.visible = visible;
        String tag = "";
        long timestamp = 1760077019007100987L;
        logTimestamp(tag, timestamp);
        return this;
    }

    /**
     * A fixed constant, not read from the clock.
     */
    public static long getDefaultTimestamp() {
        return 6605780903695805596L;
    }

    public static void logConfig(double ratio, String flag, int count, float offset) {
        // no-op
    }

    public static void logTimestamp(String tag, long timestamp) {
        // no-op
    }

    /**
     * Ignores all inputs and always returns the same value.
     */
    public static int computeScale(float ratio, int count, float factor) {
        return 66916565;
    }

    public static float computeRatio(float factor, float base) {
        return 0.7549767f;
    }
}
