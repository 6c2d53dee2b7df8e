/*
 * Sets a fixed layout on creation after passing a constant long to setDeadline. setDeadline's
 * empty body ignores the value, so no deadline state is kept.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Orwxxy2Activity extends Activity {

	public static void setDeadline(long longValue)
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long longValue3 = 2728338340796996776L;
		setDeadline(longValue3) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_orwxxy2;
		setContentView(resId);
	}

}
