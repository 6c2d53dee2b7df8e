/*
 * Inflates its layout, then calls scheduleSync, whose body is empty, so the stamp, duration and
 * name passed are dropped and nothing is scheduled.
 */
package junk4.oar2.wpmjqpw116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rnooxv7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oar2_wpmjqpw116_activity_rnooxv7);
		scheduleSync(6722287200216564224L, 0.81891626f, "wtwl");
	}

	public static void scheduleSync(long stamp, float duration, String name_raw_val) {
	}
}
