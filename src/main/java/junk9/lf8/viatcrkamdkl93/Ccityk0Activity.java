/*
 * Sets one layout as the screen content, then calls scoreValue with a literal seed and factor.
 */
package junk9.lf8.viatcrkamdkl93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ccityk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lf8_viatcrkamdkl93_activity_ccityk0);

        scoreValue(-7545560915629034987L, 0.83462393f);
    }

    /**
     * Gives the same float for every seed and factor; neither argument is read.
     */
    public static float scoreValue(long seed, float factor) {
        return 0.5329007f;
    }
}
