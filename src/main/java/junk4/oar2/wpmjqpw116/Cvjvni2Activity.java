/*
 * Calls slotIndex, then inflates its layout. Each of the five static helpers returns a fixed value
 * without reading its parameters, so neither the order of calls nor the arguments passed ever
 * change a result.
 */
package junk4.oar2.wpmjqpw116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cvjvni2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slotIndex(1319010949, false);
		setContentView(R.layout.junk4_oar2_wpmjqpw116_activity_cvjvni2);
	}

	/**
	 * Reports true even when score lies outside min and max or when min exceeds max, because no
	 * comparison is made.
	 */
	public static boolean isWithinBounds(double score, float min, float max, float median) {
		return true;
	}

	public static float fadeAmount(boolean skip, boolean immediate, double duration) {
		return 0.08468151f;
	}

	public static float sizeHint(boolean thumbnail, String url, String path, String style) {
		return 0.583843f;
	}

	public static int colorIndex(long color, double saturation, double brightness, float alpha) {
		return 76910829;
	}

	/**
	 * Gives the same int for any index and either loopMode value, negative indexes included.
	 */
	public static int slotIndex(int index, boolean loopMode) {
		return -616981278;
	}
}
