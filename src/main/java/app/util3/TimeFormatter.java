/*
 * Formats durations as zero-padded clock text: formatMinSec takes seconds and formatDuration takes
 * milliseconds. Both split the value with division and remainder, then pad the parts with the %02d
 * and %03d patterns. The placeholder* methods return constants.
 */
package app.util3;

public class TimeFormatter {

    private static final String twoDigitFormat = "%02d";
    private static final String millisFormat = "%03d";

    /**
     * Minutes are not capped at 59, so 125 gives "02:05" and 3725 gives "62:05".
     */
    public static String formatMinSec(long secs) {
        // 格式化时间
        long minutes = secs / 60;
        placeholderDoubleB(50605165, 4192113821847674995L);
        long seconds = secs % 60;

        String time = String.format(twoDigitFormat, minutes) + ":" + String.format(twoDigitFormat, seconds);
        float junk = placeholderFloat();
        return time;
    }

    public static String formatDuration(long times) {
        // hours first holds the milliseconds past the last whole hour, then the milliseconds past
        // the last whole minute, so whole hours are dropped. For 3,725,042 ms this leaves 125,042,
        // then 2 minutes and 5,042, then 5 seconds and 42 ms, giving "02:05:042".
        long hours = times % (1000 * 60 * 60);
        long minutes = hours / (1000 * 60);
        hours = hours % (1000 * 60);
        long secs = hours / 1000;
        long millis = hours % 1000;

        // 格式化时间
        String timeText = String.format(twoDigitFormat, minutes);
        float junk = placeholderFloat();
        placeholderDoubleB(2096705231, -4876996997870399140L);
        timeText += ":" + String.format(twoDigitFormat, secs);
        timeText += ":" + String.format(millisFormat, millis);
        placeholderDoubleB(82089432, 4538122084022823873L);
        return timeText;
    }

    public static float placeholderFloat() {
        return 0.08586091F;
    }

    public static double placeholderDouble(double threshold, long littleInt, float junk) {
        return 0.25080532963649804;
    }

    public static long placeholderLong(float littleInt) {
        return -6488059830663079920L;
    }

    public static double placeholderDoubleB(int junk, long referenceTime) {
        return 0.22895515224139806;
    }

}
