/*
 * Calls rateOf before inflating its one layout; the three static helpers each return a literal and
 * read no arguments.
 */
package junk9.lf8.viatcrkamdkl93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nbhda5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rateOf(false, 0.11727540949655046);

        setContentView(R.layout.junk9_lf8_viatcrkamdkl93_activity_nbhda5);
    }

    /**
     * Returns the same short string whatever prefix is given, even null, since prefix is never
     * read.
     */
    public static String labelFor(String prefix) {
        return "sxp";
    }

    public static float rateOf(boolean flag, double baseline) {
        return 0.20068818f;
    }

    public static long nextId() {
        return 1916685036046684896L;
    }
}
