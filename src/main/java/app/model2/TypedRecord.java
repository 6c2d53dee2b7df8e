/*
 * Holds a name, an int type and a boxed timestamp; setType and setName also call static helpers
 * that return constants or do nothing.
 */
package app.model2;

public class TypedRecord {

    public static long computeKey() {
        return -1692585023273608187L;
    }

    /**
     * The timestamp is a Long and stays null until set, so unboxing the result into a long would
     * throw NullPointerException.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public static float computeScale(long stamp, int kind, long stamp2, int level) {
        return 0.95823675F;
    }

    public static double computeRate(long stamp) {
        return 0.3025842623635483;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
        computeKey();
    }

    public static void logLevel(int level) {
    }

    public void setName(String name) {
        this.name = name;
        trace("okdbbyc", 687277631);
    }

    public static void trace(String label, int code) {
    }

    private Long timestamp;
    private int type;
    private String name;
}
