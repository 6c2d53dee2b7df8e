/*
 * Reads a static time value and then inflates the layout. The five static helpers share no fields:
 * two return fixed numbers, one a fixed string, and two always return true, each ignoring its
 * arguments.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dslxujsn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned is thrown away; calling it before setContentView makes no difference
        // because no view is touched.
        readProgressTime();
        setContentView(R.layout.junk1_yd6_kvnka59_activity_dslxujsn5);
    }

    public static int readProgressCount() {
        return -1678889053;
    }

    /**
     * Returns the same string for any progress, total or percentage; a zero total causes no
     * division.
     */
    public static String formatProgressText(long progress, int total, double percentage, double duration) {
        return "opaxrya";
    }

    public static long readProgressTime() {
        return 1065112818811233306L;
    }

    /**
     * Always true, even for a null startTime or initial, as neither is read.
     */
    public static boolean isProgressVisible(String startTime, int endTag, String initial) {
        return true;
    }

    /**
     * Always true regardless of startTime and endTag.
     */
    public static boolean isProgressComplete(long startTime, int endTag) {
        return true;
    }
}
