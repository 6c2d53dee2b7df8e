/*
 * Inflates one layout after calling isActive, whose false result is ignored. applyBoost does
 * nothing, and getLevel returns a fixed int.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fababys8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isActive(-1216390834454842966L, false);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_fababys8);
	}

	/**
	 * Returns false for every number and flag.
	 */
	public static boolean isActive(long number, boolean flag) {
		return false;
	}

	public static int getLevel() {
		return -1404460136;
	}

	public static void applyBoost(float amount) {
	}
}
