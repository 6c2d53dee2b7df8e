/*
 * Static getters that return the same label, scale and timestamp on every call and ignore their
 * parameter.
 */
package app.value2;

/**
 * Value helpers.
 */
public final class ValueProvider {

    public static String getLabel(double jitter) {
        return "vahmcchvl";
    }

    public static float getScale(boolean active) {
        return 0.99766177F;
    }

    public static long getTimestamp(int jitter) {
        return 309670462897722626L;
    }
}
