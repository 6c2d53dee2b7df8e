/*
 * Activity that calls describeMode with literal arguments before inflating its layout;
 * describeMode returns the same string whatever token, flags or factor2 it receives, and onCreate
 * discards that string.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kgyjbqdw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(1046935608, true, true, 8561178796100659861L);
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_kgyjbqdw0);
	}

	public static String describeMode(int token, boolean ascending, boolean bias, long factor2) {
		return "yonehbgm";
	}

}
