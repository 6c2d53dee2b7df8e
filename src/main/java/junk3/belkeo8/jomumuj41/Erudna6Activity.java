/*
 * Inflates one layout when the activity is created, after calling computeSlot and discarding its
 * int. The remaining helpers return fixed floats, ints or doubles, whatever text or flags they
 * get.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Erudna6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSlot(-1576131155523611204L);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_erudna6);
	}

	public static float getMargin(String text) {
		return 0.24255317F;
	}

	public static int computeSlot(long number) {
		return -995191759;
	}

	public static int computeRank(String text, boolean flag) {
		return -282418691;
	}

	/**
	 * All four flag combinations give the same double.
	 */
	public static double getWeight(boolean flag, boolean otherFlag) {
		return 0.30519372518343435;
	}

	public static int computeGrade(String text, String other, boolean flag) {
		return 1833623818;
	}
}
