/*
 * Calls weighValue with two flags, a long and an int, drops the float result, and inflates one
 * layout. The helper returns the same value for every combination of arguments.
 */
package junk6.cpg3.ujoxtsgguitagt55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nkobct2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nkobct2Activity.weighValue(true, false, 2805148217684309537L, 1507478016);
		setContentView(R.layout.junk6_cpg3_ujoxtsgguitagt55_activity_nkobct2);
	}

	public static float weighValue(boolean scale, boolean offset, long limit, int factor) {
		return 0.39932024f;
	}
}
