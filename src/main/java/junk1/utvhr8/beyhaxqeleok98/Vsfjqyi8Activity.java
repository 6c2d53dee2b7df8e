/*
 * Inflates a fixed layout and calls no helper on creation; the calibration helper has an empty
 * body.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vsfjqyi8Activity extends Activity {

    public static void applyLightCalibration(boolean flag, int number, String text) {
    }

    /**
     * The maximum and minimum readers both ignore the long argument and return constants, each
     * lower than zero.
     */
    public static int readLightMaximum(long longValue) { return -894452147; }

    public static int readLightMinimum(long longValue) { return -30069325; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_vsfjqyi8);
    }
}
