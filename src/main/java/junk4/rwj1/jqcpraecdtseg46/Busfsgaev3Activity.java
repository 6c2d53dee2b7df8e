/*
 * Activity that calls scaleFactor with literal arguments, discards its constant result, and then
 * inflates its layout; scaleFactor ignores all three parameters.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Busfsgaev3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(0.9012711F, "veil", "ndrs");
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_busfsgaev3);
	}

	public static double scaleFactor(float score, String level, String score2) {
		return 0.6005991885138986;
	}

}
