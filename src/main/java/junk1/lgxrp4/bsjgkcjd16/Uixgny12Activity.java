/*
 * Shows a fixed layout on creation after passing true to setFlag. setFlag and logEvent have empty
 * bodies, so no flag or event is recorded, and getScore returns a constant double.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uixgny12Activity extends Activity {

	public static double getScore(float floatValue, long longValue)
	{
		return 0.2576890299144342d;
	}

	public static void setFlag(boolean booleanValue)
	{
	}

	public static void logEvent(int intValue, double doubleValue, int intValue2)
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean booleanValue3 = true;
		setFlag(booleanValue3 ) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_uixgny12;
		setContentView(resId);
	}

}
