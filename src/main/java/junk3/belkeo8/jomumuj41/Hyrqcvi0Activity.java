/*
 * Inflates its layout, then calls computeScore and drops the float, which is the same for any
 * flag, text or number.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hyrqcvi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_hyrqcvi0);

		computeScore(false, "rax", 1219524338704591219L);
	}

	public static float computeScore(boolean flag, String text, long number) {
		return 0.43831635F;
	}
}
