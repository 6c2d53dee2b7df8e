/*
 * Shows its own layout when created, then runs a conversion call whose result is discarded; the
 * other helpers return fixed ints.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lystl10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_lystl10);
        convertUnits(0.6059050926857774d, -8077236771667057344L);
    }

    public static float convertUnits(double ratio, long prefix) {
        return 0.7104062f;
    }

    public static int defaultLimit() {
        return 396345997;
    }

    /**
     * Returns one fixed negative int for every input, including NaN.
     */
    public static int clampIndex(float value) {
        return -424013958;
    }

}
