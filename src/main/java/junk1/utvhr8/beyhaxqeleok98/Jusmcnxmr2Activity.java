/*
 * Calls a polygon-area helper with literal arguments, drops the value, then shows a fixed layout;
 * the three area helpers compute nothing from their inputs.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jusmcnxmr2Activity extends Activity {

    public static boolean isAreaClosed(float ratio, boolean flag, int number, int otherNumber) { return false; }

    /**
     * Returns the same area for any two ratios, zero or negative ones included.
     */
    public static double computeRectArea(float ratio, float otherRatio) { return 0.3164624096170008; }

    public static double computePolygonArea(String text, String otherText, int number, double amount) { return 0.13058338981705697; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computePolygonArea("naocwu", "vju", 902658132, 0.9258120753730464);
        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_jusmcnxmr2);
    }
}
