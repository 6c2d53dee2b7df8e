/*
 * Shows this screen's layout on creation after a call to scaleRatio. scaleRatio and resolveOffset
 * each return a fixed literal whatever their arguments, and applyFlag has an empty body.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dtnfstj0Activity extends Activity {
    public static double scaleRatio(long value) {
		double result = 0.6363441131838797;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-2062130052382160893L);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_dtnfstj0);
    }

    public static long resolveOffset(boolean flag, double first, double second, int count) {
		long result = 3963175711584979031L;
		return result;
	}

    public static void applyFlag(boolean flag) {
        
	}
}
