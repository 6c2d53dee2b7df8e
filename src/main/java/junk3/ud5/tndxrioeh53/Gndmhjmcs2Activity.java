/*
 * Sets the layout, then calls detailScore with fixed arguments and drops the float. The remaining
 * static helpers either do nothing or return one literal each, sharing no state, so their results
 * hold for any input.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gndmhjmcs2Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_gndmhjmcs2);
        detailScore("ymrut", 0.3244913495426647, 0.9241052482242565);
    }

    /**
     * Returns 0.21193492 for any name, weight or factor.
     */
    public static float detailScore(java.lang.String name, double weight, double factor) {
        return 0.21193492F;
    }

    /**
     * Empty body; position and scale are not read.
     */
    public static void showDetail(double position, float scale) {
        
    }

    /**
     * Returns false for any height.
     */
    public static boolean isExpanded(float height) {
        return false;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isHighlighted() {
        return false;
    }

    /**
     * Start and end are ignored, even when start exceeds end.
     */
    public static long detailStamp(java.lang.String name, float start, float end) {
        return -5432066251491192770L;
    }

}
