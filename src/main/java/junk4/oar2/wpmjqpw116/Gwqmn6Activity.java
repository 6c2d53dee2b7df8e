/*
 * Only inflates its layout on creation. The four static helpers are not called here and either
 * return fixed values or do nothing.
 */
package junk4.oar2.wpmjqpw116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gwqmn6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oar2_wpmjqpw116_activity_gwqmn6);
	}

	/**
	 * Returns true for every mode, extra, role and weight, null role included.
	 */
	public static boolean hasPermission(int mode, int extra, String role, int weight) {
		return true;
	}

	public static int rankOf(int offset, float delta, double duration) {
		return -384424125;
	}

	/**
	 * The body is empty, so the page limit p is not stored or applied.
	 */
	public static void applyPageLimit(int p) {
	}

	public static String getRegion() {
		return "qiglr";
	}
}
