/*
 * Calls labelFor and drops the string it returns, then inflates its layout. Both helpers return
 * fixed values whatever their arguments.
 */
package junk6.cpg3.ujoxtsgguitagt55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cplqa0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cplqa0Activity.labelFor(0.5799443f, 0.30905133f, 0.6567964f, -691112696127901631L);
		setContentView(R.layout.junk6_cpg3_ujoxtsgguitagt55_activity_cplqa0);
	}

	/**
	 * Any range, negative included, and any s, null included, give the same score.
	 */
	public static float scoreOf(boolean delta, int range, String s) {
		return 0.94435716f;
	}

	public static String labelFor(float offset, float end, float limit, long factor) {
		return "fppdng";
	}
}
