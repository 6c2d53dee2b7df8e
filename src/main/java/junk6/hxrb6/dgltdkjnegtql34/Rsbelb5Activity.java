/*
 * Sets its layout and then calls computeBaseline, ignoring the constant double it returns.
 */
package junk6.hxrb6.dgltdkjnegtql34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rsbelb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hxrb6_dgltdkjnegtql34_activity_rsbelb5);
        computeBaseline();
    }

    public static String formatSummary(String tag, float scale, float gain) {
        return "fnyaiyorr";
    }

    /**
     * Gives the same int for both values of grayscale.
     */
    public static int pickColor(boolean grayscale) {
        return 1782943109;
    }

    public static double computeBaseline() {
        return 0.9210057937825067;
    }
}
