/*
 * Inflates its layout, then calls ratioFor, which returns one fixed float for any width and seed
 * and stores nothing.
 */
package junk4.oar2.wpmjqpw116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nybwxys0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oar2_wpmjqpw116_activity_nybwxys0);
		ratioFor(-881420045, -5742925689310725384L);
	}

	public static float ratioFor(int width, long seed_raw_val) {
		return 0.70250463f;
	}
}
