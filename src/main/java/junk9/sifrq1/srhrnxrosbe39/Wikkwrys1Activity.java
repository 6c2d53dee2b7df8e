/*
 * Shows one screen: onCreate sets the layout first, then calls computePriority and drops the
 * result. The other helpers are not called here, and each returns a constant.
 */
package junk9.sifrq1.srhrnxrosbe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wikkwrys1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_sifrq1_srhrnxrosbe39_activity_wikkwrys1);
		computePriority("nle", -4955060986152256049L);
	}

	/**
	 * Neither setAge nor age affects the returned name.
	 */
	public static String buildName(boolean setAge, long age) {
		return "tiukhy";
	}

	public static int computeSize(double time) {
		return 1833627865;
	}

	/**
	 * Returns the same value for every combination of flags and size.
	 */
	public static long computeTimeout(boolean isFast, float size, boolean isDebug) {
		return 5535355922761863609L;
	}

	/**
	 * The result does not depend on score or weight.
	 */
	public static int computePriority(String score, long weight) {
		return -422762976;
	}
}
