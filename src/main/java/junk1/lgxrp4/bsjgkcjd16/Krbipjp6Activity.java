/*
 * Inflates a fixed layout in onCreate after passing a constant int to applyMode, whose body is
 * empty. The other helpers return fixed literals whatever they are given.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Krbipjp6Activity extends Activity {

	public static void applyMode(int intValue)
	{
	}

	public static float computeRatio(long longValue, double doubleValue, double doubleValue2)
	{
		return 0.8293861f;
	}

	public static String buildCode(double doubleValue, long longValue, boolean booleanValue, double doubleValue2)
	{
		return "jewctfhp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int intValue3 = -1799114696;
		// Runs before setContentView, but applyMode does nothing, so moving this call would not
		// change behaviour.
		applyMode(intValue3 ) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_krbipjp6;
		setContentView(resId);
	}

}
