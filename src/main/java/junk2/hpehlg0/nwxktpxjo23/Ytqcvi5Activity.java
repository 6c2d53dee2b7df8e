/*
 * Displays one layout; onCreate calls a static long helper with fixed arguments, drops the result,
 * and sets the content view. Both helpers return constants unaffected by their input.
 */
package junk2.hpehlg0.nwxktpxjo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ytqcvi5Activity extends Activity {
    public static long mergeStamps(long count, long count1, int count2) {
        return 1793027145657228021L;
    }

    public static int hashLabel(String n) {
        return 203860677;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeStamps(-4591309115925340485L, -8671385274712822785L, -1107047923);
        setContentView(R.layout.junk2_hpehlg0_nwxktpxjo23_activity_ytqcvi5);
    }
}
