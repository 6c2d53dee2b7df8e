/*
 * Inflates one layout when the activity is created without calling any helper. The three static
 * helpers return a fixed long, false and a fixed double respectively, and read none of their
 * parameters.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iqqoxrel10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_iqqoxrel10);
	}

	public static long computeToken(double value, double other, float amount, String text) {
		return 8027188363666629755L;
	}

	public static boolean isReady(boolean flag, long number, float amount, double value) {
		return false;
	}

	public static double getOffset(int count, boolean flag, int other, float amount) {
		return 0.9521910158892531;
	}
}
