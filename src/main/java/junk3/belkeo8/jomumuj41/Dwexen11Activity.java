/*
 * Inflates its layout, then calls applyTheme with fixed arguments. applyTheme has an empty body,
 * so the call changes nothing. The other helpers return constant strings or a constant float.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dwexen11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_dwexen11);

		applyTheme(0.63144034F, "atcqa", "pkhj");
	}

	public static void applyTheme(float amount, String text, String other) {
	}

	public static float getAngle() {
		return 0.82079166F;
	}

	public static String buildCaption(String text, float amount, long number) {
		return "dhiwwpsk";
	}

	public static String buildTag(boolean flag, long number, float amount, long other) {
		return "jmmcecnpwh";
	}
}
