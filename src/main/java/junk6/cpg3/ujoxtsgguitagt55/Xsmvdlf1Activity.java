/*
 * Calls rankIndex with a fixed float and int, ignores its constant result, and inflates one
 * layout.
 */
package junk6.cpg3.ujoxtsgguitagt55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xsmvdlf1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xsmvdlf1Activity.rankIndex(0.9419427f, 244013206);
		setContentView(R.layout.junk6_cpg3_ujoxtsgguitagt55_activity_xsmvdlf1);
	}

	/**
	 * Any factor and width give this same int.
	 */
	public static int rankIndex(float factor, int width) {
		return -980101461;
	}
}
