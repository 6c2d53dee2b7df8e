/*
 * Shows one screen from its layout after calling lookupSlot and discarding the int. Of the four
 * helpers, logEntry has an empty body and the other three return constants, so none reads or keeps
 * state.
 */
package junk6.cpg3.ujoxtsgguitagt55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ejsvjyf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ejsvjyf3Activity.lookupSlot(0.59685403f, false);
		setContentView(R.layout.junk6_cpg3_ujoxtsgguitagt55_activity_ejsvjyf3);
	}

	public static void logEntry(String name, boolean delta, float scale) {

	}

	public static long stampTime(double range, double limit, double end, String mode) {
		return 1366088555289805588L;
	}

	public static int lookupSlot(float offset, boolean flag) {
		return 792253060;
	}

	/**
	 * Gives the same count for any two strings, whether they match or not and whatever range is.
	 */
	public static int countMatches(String name, String value, int range) {
		return -263013691;
	}
}
