/*
 * Shows one screen from its layout resource and offers three static helpers, each returning a
 * constant that does not depend on its arguments.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ceasorh1Activity extends Activity {

    public static String formatQuery(String text, long start, long end) {
        return "euwf";
    }

    public static float scaleFactor(float value) {
        return 0.6614216f;
    }

    public static String buildSummary(long seed, float factor) {
        return "fidtyhjm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildSummary reads neither argument and changes no state, so running it before
        // setContentView has no effect on the screen.
        buildSummary(6586777004822404508L,0.02805376f);
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_ceasorh1);
    }
}
