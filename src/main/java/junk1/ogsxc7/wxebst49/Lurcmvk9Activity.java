/*
 * Presents one screen: onCreate runs the base setup and sets the layout. The static helpers are
 * independent of it, and each returns a fixed value.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lurcmvk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_lurcmvk9);
    }   public static int computeScore(String name, float weight, String label, double bonus) {
        // computeScore's result does not depend on name, weight, label or bonus; computeWeight and
        // computeRate likewise ignore their inputs.
        return 759129621;
    }
    public static double computeWeight(int count, boolean first, float scale, boolean second) {
        return 0.30740479930408915;
    }
    public static boolean isAvailable() {
        return false;
    }    public static double computeRate(float amount, boolean first, int count, boolean second) {
        return 0.3067826578674504;
    }
}
