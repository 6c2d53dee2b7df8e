/*
 * Sets the activity's layout during onCreate, after a call to isWithinRange, which returns false
 * for any float, including NaN or infinities.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ltiwgdwtw4Activity extends Activity {
    public static boolean isWithinRange(float value) {
		boolean result = false;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(0.623122F);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_ltiwgdwtw4);
    }
}
