/*
 * Displays one screen after calling measureRatio, whose result onCreate does not keep.
 */
package junk4.aohvs4.ckonnaxpf71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kuequuh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio();
		setContentView(R.layout.junk4_aohvs4_ckonnaxpf71_activity_kuequuh5);
	}

	/**
	 * Returns a fixed float and changes no state.
	 */
	public static float measureRatio() {
		return 0.6370856f;
	}
}
