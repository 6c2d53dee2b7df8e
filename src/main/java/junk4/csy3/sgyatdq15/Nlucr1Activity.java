/*
 * Displays one screen after calling measureDrift with a literal factor and text.
 */
package junk4.csy3.sgyatdq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nlucr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDrift(0.5688253f, "cfowdncxk");
		setContentView(R.layout.junk4_csy3_sgyatdq15_activity_nlucr1);
	}

	/**
	 * Returns a fixed double; neither factor nor text is read.
	 */
	public static double measureDrift(float factor, String text) {
		return 0.5085917472394038D;
	}

	public static String buildMarker() {
		return "immcdxwibn";
	}

	/**
	 * Returns one long constant that is not derived from stamp or flag.
	 */
	public static long computeSpan(long stamp, boolean flag) {
		return 3405200925516474614L;
	}
}
