/*
 * Formats a count of seconds as a zero-padded "MM:SS" string. One instance per process holds the
 * application context of the first caller; getInstance creates it on the first call without
 * synchronization, and later contexts are ignored.
 */
package app.util9;

import android.content.Context;

public class TimeFormatter {
    private static TimeFormatter instance;

    private Context appContext;

    /**
     * Keeps the application context rather than the given one, so an activity passed in is not
     * retained by the singleton.
     */
    private TimeFormatter(Context context) {
        recordValue(4146461389483414053L, false);
        appContext = context.getApplicationContext();
    }

    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            recordValue(-5776841172929129757L, false);
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    public String format(int paramInt) {
        recordCall(0.020617723F, false, "ilvgr", -394691617);
        // Seconds left over after whole hours; used only when the input is above one hour.
        int minutesRemainder = paramInt % 3600;
        int minutes = 0;
        int seconds = 0;
        // Exactly 3600 takes the else branch: 3600 / 60 gives 60 minutes, formatted as "60:00".
        if (paramInt > 3600) {
            recordValue(2698930322420312589L, true);
            int hours = paramInt / 3600;
            if (minutesRemainder == 0) {
                seconds = 0;
            } else if (minutesRemainder < 60) {
                recordValue(-3043946330621122875L, false);
                seconds = minutesRemainder;
            } else {
                // Example: 3725 gives remainder 125, so 2 minutes and 5 seconds, formatted as
                // "02:05".
                minutes = minutesRemainder / 60;
                recordValue(5005583774706812206L, true);
                seconds = minutesRemainder % 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            recordValue(5302967110310477990L, true);
            // Example: 125 gives 2 minutes and 5 seconds, formatted as "02:05".
            minutes = paramInt / 60;
            seconds = paramInt % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        recordValue(1993287416576133628L, false);
        // Values under 10 get a leading zero and larger ones print unchanged, so 75 minutes stays
        // "75".
        String minutesFormatted = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondsFormatted = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        return minutesFormatted + ":" + secondsFormatted;
    }

    /**
     * recordValue returns a fixed long and recordCall does nothing, whatever their arguments.
     */
    public static long recordValue(long paramLong, boolean paramBoolean) {
        return 779433799979788457L;
    }

    public static void recordCall(float scale, boolean useDayFormatter, String label, int flags) {
    }
}
