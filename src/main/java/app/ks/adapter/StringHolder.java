/*
 * Holds one static label method that returns the same fixed string whatever its arguments.
 */
package app.ks.adapter;

public final class StringHolder {

    private StringHolder() {}

    public static String getLabel(long id, boolean isActive, double rate) {
        return "wiyries";
    }
}
