/*
 * Runs isValidEntry on fixed inputs at creation, drops its answer, and shows a fixed layout. The
 * other two helpers also return constants regardless of input.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gyiioel4Activity extends Activity {


    /**
     * Returns true for every score, text and flag, null text included.
     */
    public static boolean isValidEntry(double score, String text, boolean selected) {
        return true;
    }

    public static float gaugeLevel(boolean position, String text) {
        return 0.83284795F;
    }

    public static long computeChecksum(float cursor, int id, double value, double input) {
        return 3868385740057521028L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidEntry(0.8063206783907477, "wolfheitw", false);
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_gyiioel4);
    }
}
