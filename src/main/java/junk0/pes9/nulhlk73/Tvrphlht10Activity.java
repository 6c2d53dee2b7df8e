/*
 * Sets up this screen by calling pickColorIndex and then setting the layout. mixWeight and
 * pickColorIndex return fixed ints, and adjustSpacing and adjustPadding have empty bodies, so none
 * of them reads or changes any state.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tvrphlht10Activity extends Activity {
    public static int mixWeight(long value, float factor) {
		int result = -1463899883;
		return result;
	}

    public static int pickColorIndex(boolean flag, double value) {
		int result = 1700086380;
		return result;
	}

    public static void adjustSpacing(float value) {
        
	}

    public static void adjustPadding(float value) {
        
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickColorIndex(true,0.0059609584924207315);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_tvrphlht10);
    }
}
