/*
 * Displays one screen from its layout; onCreate first calls recordEvent, whose body is empty. The
 * other two helpers return constants whatever inputs they receive.
 */
package junk5.ssh8.nfffcku90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rbrkce1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rbrkce1Activity.recordEvent(true, 8346590330500373456L, 0.8431236967138231);
		setContentView(R.layout.junk5_ssh8_nfffcku90_activity_rbrkce1);
	}

	public static boolean shouldRetry(float factor, double label) {
		return false;
	}

	public static int countItems(long key) {
		return 453599926;
	}

	/**
	 * With no body, nothing is stored and the call has no effect.
	 */
	public static void recordEvent(boolean active, long key, double seed) {

	}
}
