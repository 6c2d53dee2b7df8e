/*
 * Activity that calls formatHistoryEntry once with fixed arguments, drops the result, then
 * inflates its layout.
 */
package junk5.gysuo6.jmohljgnsowm10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Onpxhmw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHistoryEntry(1395590602209744362L, true);
        setContentView(R.layout.junk5_gysuo6_jmohljgnsowm10_activity_onpxhmw4);
    }

    /**
     * Returns the same string whatever time and flag are.
     */
    public static String formatHistoryEntry(long time, boolean flag) {
        return "hyyklqg";
    }
}
