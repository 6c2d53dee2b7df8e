/*
 * Sets a fixed layout after calling isExpired with a constant long. isExpired returns true for
 * every input, and the result does not decide whether the layout is set.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xalxd7Activity extends Activity {

	public static double getRevision(int intValue, String stringValue)
	{
		return 0.7064658676292583d;
	}

	public static boolean isExpired(long longValue)
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long longValue3 = 6588676164560027658L;
		isExpired(longValue3 ) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_xalxd7;
		setContentView(resId);
	}

}
