/*
 * Inflates one layout when the activity is created. onCreate first calls formatText and drops the
 * result. The helpers return fixed strings or a fixed float regardless of input.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Npfwniygo8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatText("nybepra", 0.39386982F, "soj");
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_npfwniygo8);
	}

	public static String getHeading() {
		return "wymv";
	}

	public static String formatText(String text, float amount, String other) {
		return "vnck";
	}

	public static float getFactor(boolean flag) {
		return 0.6214362F;
	}
}
