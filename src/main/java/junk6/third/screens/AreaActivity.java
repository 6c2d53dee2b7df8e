/*
 * Displays one layout screen after calling computeArea. isValid answers false for every limit and
 * reverse flag, refresh has an empty body, and computeArea and computeInterval each return one
 * literal, so any argument, including a null tag, is accepted.
 */
package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class AreaActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeArea(-2000715752, 0.6204509978163238d, 0.3350917519831109d, "uqplyjftmo");
		setContentView(R.layout.junk6_xc0_rieoqmkdlkirya104_activity_eqgfolb6);
	}

	public static boolean isValid(long limit, boolean reverse) { return (false); }
	public static double computeArea(int id, double constraint, double limit, String tag) { return (0.4645206461596284d); }
	public static void refresh() { }
	public static long computeInterval(float input, float level, double data, int constraint) { return (-6447240753841551644L); }
}
