/*
 * Activity that calls a gain helper before inflating its layout; both static helpers return
 * constants.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jhwlk5Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        getGain(0.7202466f, 0.5229930360250399, "tkoxt", 0.80293596f);
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_jhwlk5);
    }
    
    public static double getMultiplier() {
        return 0.4549351960474126;
    }
    
    /**
     * All four arguments, including the unweighted string, are ignored, so the gain never depends
     * on frequency.
     */
    public static float getGain(float f, double frequency, String unweighted, float ret) {
        return 0.869533f;
    }
}
