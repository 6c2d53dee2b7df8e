/*
 * Shows its own layout when created, then passes a float to a static helper and discards the
 * string it returns.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Opsewnpr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_opsewnpr1);
        formatCode(0.3798532f);
    }

    /**
     * Returns one fixed string for any float; nothing from the argument appears in it.
     */
    public static java.lang.String formatCode(float global) {
        return "hytcrfq";
    }

    public static boolean isEnabled(double factor) {
        return false;
    }

    public static int rankScore(long l1, float global, double factor, boolean flag) {
        return -1258047280;
    }

}
