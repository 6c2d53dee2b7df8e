/*
 * Inflates one layout when the activity is created, after calling getLabel and dropping the string
 * it returns. Every static helper returns a constant, whatever it is passed.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cwhrnribm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLabel();
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_cwhrnribm4);
	}

	public static float getScale() {
		return 0.22286308F;
	}

	public static String getLabel() {
		return "ewqoipamx";
	}

	/**
	 * Returns false for any text, null included.
	 */
	public static boolean isEnabled(String text, boolean flag) {
		return false;
	}
}
