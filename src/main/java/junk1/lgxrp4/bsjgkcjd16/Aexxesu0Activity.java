/*
 * Shows a fixed layout when the activity is created. Before that, onCreate calls a static getter
 * that always returns the same negative long, and the value is not kept.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aexxesu0Activity extends Activity {

	public static long getStartTimestamp()
	{
		return -1734780814513762147L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getStartTimestamp();
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_aexxesu0;
		setContentView(resId);
	}

}
