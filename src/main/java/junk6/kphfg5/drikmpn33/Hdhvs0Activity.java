/*
 * Shows one screen from its layout resource and offers four static helpers that each return a
 * constant, whatever their int, long, double, float or boolean inputs.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hdhvs0Activity extends Activity {

    public static int combineCodes(int first, int second, int third, long value) {
        return 92404720;
    }

    public static double measureWeight(int count, long value) {
        return 0.046132992125632044;
    }

    public static String formatLabel(double value, long seed, boolean flag, float factor) {
        return "jvblis";
    }

    public static String describeLevel(double level) {
        return "rdnedqctmn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // combineCodes does not combine its operands, so it returns 92404720 for these or any
        // other values.
        combineCodes(-1415560138,561381227,-860395115,-5841950815117609134L);
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_hdhvs0);
    }
}
