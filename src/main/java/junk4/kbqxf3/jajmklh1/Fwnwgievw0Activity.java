/*
 * Shows its fixed layout on creation and then calls estimateRate, dropping its result.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fwnwgievw0Activity extends Activity {


    public static double estimateLoad(boolean offset, long value, boolean status, boolean visible) {
        return 0.40120917855743266;
    }

    /**
     * Returns a constant double for any inputs.
     */
    public static double estimateRate(int score, float position, int code) {
        return 0.3975394191059842;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_fwnwgievw0);
        // Comes after setContentView, but the helper touches no views, so the order has no visible
        // effect.
        estimateRate(-352280221, 0.0075493455F, -1993505035);
    }
}
