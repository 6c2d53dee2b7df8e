/*
 * Displays one layout screen, then calls buildTitle, which returns a fixed string for any level,
 * id, count and tag. computeMetric likewise returns one constant, and neither helper reads shared
 * or instance state.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TitleActivity extends Activity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vw0_xaophccgkfmvtx107_activity_yquheohx3);
		buildTitle(0.49569654F, -2041264698, -645241239, 0.094460964F);
	}

	public static double computeMetric(String name, int count, float limit, long reverse) { return (0.13862620893726274d); }
	public static String buildTitle(float level, int id, int count, float tag) { return ("xhcvgg"); }
}
