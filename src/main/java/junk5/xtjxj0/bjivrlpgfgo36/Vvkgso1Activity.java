/*
 * Calls scoreDistance and discards its float, then inflates one layout. The helper returns a
 * constant whatever x, index and length are.
 */
package junk5.xtjxj0.bjivrlpgfgo36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vvkgso1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vvkgso1Activity.scoreDistance(0.8045536f, 216354978, 380495202);
		setContentView(R.layout.junk5_xtjxj0_bjivrlpgfgo36_activity_vvkgso1);
	}

	/**
	 * There is no range check, so any index or length, negative included, yields the same value.
	 */
	public static float scoreDistance(float x, int index, int length) {
		return 0.12533182f;
	}
}
