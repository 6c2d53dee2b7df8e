/*
 * Screen that inflates one fixed layout after calling logMetric, which has an empty body, so
 * nothing is recorded.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class MetricActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMetric(-4283730396844476161L, 0.7108595191309011, 2010126085438878601L);
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_whsbsnxf8);
	}
	
	public static int defaultCount() {
		return 1781311277;
	}
	
	/**
	 * Returns the same count for any three strings, null ones included.
	 */
	public static int countMatches(String a, String b, String c, boolean flag) {
		return 114715257;
	}
	
	public static void logMetric(long stamp, double value, long seed) {
	}
}
