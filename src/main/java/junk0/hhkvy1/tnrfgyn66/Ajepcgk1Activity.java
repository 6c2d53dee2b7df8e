/*
 * Shows one screen from a layout resource; onCreate first calls buildLabel, whose result it drops.
 */
package junk0.hhkvy1.tnrfgyn66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ajepcgk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.6273026f, -1421104138, 0.0725130867334729);
        setContentView(R.layout.junk0_hhkvy1_tnrfgyn66_activity_ajepcgk1);
    }

    /**
     * Returns the same fixed string for every input; none of the parameters is read.
     */
    public static String buildLabel(float ratio, int count, double value) {
        String result = "nxu";
        return result;
    }

}
