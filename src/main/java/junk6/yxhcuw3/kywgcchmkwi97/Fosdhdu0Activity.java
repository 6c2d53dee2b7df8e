/*
 * Shows one layout. Before setContentView it calls applyConfig, whose body is empty, so the call
 * changes no state and its large literal arguments have no effect.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fosdhdu0Activity extends Activity {

    public static float computeFactor(String label, long id) {
        return 0.77535325f;
    }

    public static void applyConfig(int count, long offset, int shift) {

    }

    public static void setFlag(int flags, boolean state) {

    }

    /**
     * Returns true for every index and max.
     */
    public static boolean isValid(int index, double max) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(1892464799, 965235909455258851L, -1454013720);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_fosdhdu0);
    }
}
