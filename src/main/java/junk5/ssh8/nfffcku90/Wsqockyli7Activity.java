/*
 * Calls computeWeight before inflating its layout and throws away the float it yields. Each helper
 * returns one fixed value or does nothing, whatever the arguments.
 */
package junk5.ssh8.nfffcku90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wsqockyli7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wsqockyli7Activity.computeWeight(true);
		setContentView(R.layout.junk5_ssh8_nfffcku90_activity_wsqockyli7);
	}

	/**
	 * The body is empty, and with no fields in the class no level is kept.
	 */
	public static void updateLevel(int seed, float factor) {

	}

	public static String describeMode() {
		return "gsfwff";
	}

	public static long deriveSeed(int range) {
		return -791269320032959702L;
	}

	public static float computeWeight(boolean flag) {
		return 0.6013643f;
	}
}
