/*
 * Activity that calls readThreshold, ignores the returned constant, then inflates its layout;
 * toRatio returns one fixed double for any offset and clearCache has an empty body.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hiiob9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_hiiob9);
	}

	public static double toRatio(long offset) {
		return 0.5438631302713183;
	}

	public static float readThreshold() {
		return 0.36186022F;
	}

	public static void clearCache() {

	}

}
