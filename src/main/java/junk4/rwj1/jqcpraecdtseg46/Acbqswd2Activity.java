/*
 * Activity that calls isEnabled with literal arguments before inflating its layout; isEnabled
 * returns true and computeWindow a fixed long for any input, and applyDelay has an empty body.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Acbqswd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned true is not checked.
		isEnabled(false, 0.11171168F, -7677231920247749252L);
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_acbqswd2);
	}

	public static boolean isEnabled(boolean bias, float index, long factor) {
		return true;
	}

	public static void applyDelay(int level) {

	}

	public static long computeWindow(String id, String threshold, int key,
			int weight) {
		return 8715790913237329831L;
	}

}
