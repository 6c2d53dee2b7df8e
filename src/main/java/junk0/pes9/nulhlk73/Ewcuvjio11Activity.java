/*
 * On creation, calls isEnabledFor and then sets the layout. isEnabledFor yields false for every
 * value and count, so no input changes its answer.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ewcuvjio11Activity extends Activity {
    public static boolean isEnabledFor(long value, int count) {
		boolean result = false;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(-1042422624541296386L, 1118722431);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_ewcuvjio11);
    }
}
