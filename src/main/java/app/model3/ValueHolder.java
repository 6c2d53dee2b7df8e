/*
 * Mutable holder for an integer level, a label and an integer timeout, with plain getters and
 * setters; the fields start at 0, null and 0.
 */
package app.model3;

public class ValueHolder {

    private int level;
    private String label;
    private int timeout;

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(int level) {
        // setLevel is the only setter that also calls report, and report has an empty body, so it
        // acts like the other setters.
        this.level = level;
        report(0.16486586240775702, 1001825183, "vodjstffoh", 0.3011989F);
    }

    /**
     * These static helpers ignore their arguments and return fixed constants or nothing.
     */
    public static void report(double value, int count, String tag, float scale) {}
    public static long computeDelay(String name, double ratio, int step) { return -8793968986306311872L; }
    public static String buildTag(double value, float scale) { return "mbqjdoctwb"; }
    public static String formatKey(String prefix, String suffix, double ratio) { return "jdtfm"; }
    public static float getScale() { return 0.14037973F; }
}
