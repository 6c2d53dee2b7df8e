/*
 * Shows its own layout when created, then passes two literals to a static helper and drops its
 * string result.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wolvqulkp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_wolvqulkp5);
        joinParts("apumk", "pxng");
    }

    /**
     * Returns a fixed string; neither the separator nor the tag is read.
     */
    public static java.lang.String joinParts(java.lang.String sep, java.lang.String tag) {
        return "glo";
    }

    public static long currentTimestamp() {
        return 7527444678705685259L;
    }

}
