/*
 * Shows its own layout when created, after calling a static helper that ignores both its flag and
 * its number.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gvdrqv9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(false, 220867340);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_gvdrqv9);
    }

    /**
     * The body is empty, so the flag is never stored or read.
     */
    public static void toggleFlag(boolean flag, int n) {
        // no-op
    }

}
