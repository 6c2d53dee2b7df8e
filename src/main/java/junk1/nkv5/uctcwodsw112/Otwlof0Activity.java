/*
 * Sets a fixed layout on creation, then calls getDelay, which returns a constant double. No
 * waiting happens, and the value is not stored.
 */
package junk1.nkv5.uctcwodsw112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Otwlof0Activity extends Activity {

	public static double getDelay()
	{
		return 0.1692993418955856d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int resId = R.layout.junk1_nkv5_uctcwodsw112_activity_otwlof0;
		setContentView(resId);
		getDelay();
	}

}
