/*
 * Calls recordSample, whose body is empty, and then inflates its layout. The other four helpers
 * each return a constant, and none can read the sample back because nothing is stored.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ydjlxwrgj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample("dsyu", 0.34701729944263593d, 0.2569844974161587d);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_ydjlxwrgj1);
	}

	public static long durationOf(double factor) {
		return 7341621364725558514L;
	}

	public static float deriveRatio(long ts, float weight) {
		return 0.52260697f;
	}

	/**
	 * Returns the same priority for any score or weight, and neither the fallback string nor the
	 * forced flag changes the outcome.
	 */
	public static int priorityOf(float score, float weight, String fallback, boolean forced) {
		return 1525882295;
	}

	public static String buildTitle(String seed, long ts, long salt, float weight) {
		return "eciluutgj";
	}

	public static void recordSample(String label, double weight, double factor) {
	}
}
