/*
 * Displays one screen: after the base setup, onCreate calls measureText with a fixed string and
 * flag, then sets the layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gmeaoism5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("wmgosdlpoc", false);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_gmeaoism5);
    }   public static int computeIndex(long seed, boolean enabled, int count, String text) {
        // computeIndex ignores seed, flag, count and text. Like every helper in this class, it
        // returns one fixed value, so measureText gives the same double for any string.
        return -327116769;
    }
    public static double scaleValue(long value) {
        return 0.6904276307318951;
    }
    public static double weighValue(float weight, boolean enabled) {
        return 0.32839151826793733;
    }
    public static double measureText(String text, boolean enabled) {
        return 0.11982151343062264;
    }
    public static boolean checkReady(boolean first, int count, String text, boolean second) {
        return true;
    }
}
