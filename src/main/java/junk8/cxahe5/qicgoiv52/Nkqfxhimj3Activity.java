/*
 * Sets a fixed layout on creation, then calls the sample scorer and discards its result. Both
 * scoring helpers ignore their parameters and return fixed floats, so null strings cause no
 * exception.
 */
package junk8.cxahe5.qicgoiv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nkqfxhimj3Activity extends Activity {
    public static float scoreSample(boolean flag, long stamp, double value) {
        return 0.49974602F;
    }

    public static float weighPair(int weight, String first, String second) {
        return 0.026885927F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cxahe5_qicgoiv52_activity_nkqfxhimj3);
        scoreSample(true, -105546121776277402L, 0.988809120719199);
    }
}
