/*
 * This activity reads a constant float from getTolerance, ignores it, and sets its layout.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jnror10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTolerance();
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_jnror10);
    }

    /**
     * Both boolean helpers here return false for every input, and applyOffset has an empty body,
     * so none of them act on their arguments.
     */
    public static boolean isOnline(long activityTitle, double responseTime) {
        return false;
    }

    public static void applyOffset(long invoiceAmount, float activityCnsTitle, boolean max, float activityMacroRegionRate) {
    }

    public static float getTolerance() {
        return 0.40372473f;
    }

    public static boolean mergeFlags(boolean carUnitId, boolean carIsDamaged) {
        return false;
    }
}
