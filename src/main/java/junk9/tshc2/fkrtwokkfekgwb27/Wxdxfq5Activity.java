/*
 * Shows one screen: onCreate calls buildPrefix, discards the string and sets the layout.
 */
package junk9.tshc2.fkrtwokkfekgwb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wxdxfq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPrefix(-1478849874, 5065840981126105082L);
		setContentView(R.layout.junk9_tshc2_fkrtwokkfekgwb27_activity_wxdxfq5);
	}

	/**
	 * Returns false for every argument.
	 */
	public static boolean isCompatible(double first, double second, boolean min, long max) {
		return false;
	}

	/**
	 * Returns the same literal for any byteSize and expireTime.
	 */
	public static String buildPrefix(int byteSize, long expireTime) {
		return "wuhenlvun";
	}
}
