/*
 * Inflates a fixed layout after calling getGain with three constant locals. Every helper either
 * returns a literal or does nothing, so the gain, speed and suffix never depend on the flags or
 * numbers passed in.
 */
package junk1.nkv5.uctcwodsw112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Giarugka1Activity extends Activity {

	public static float getGain(boolean booleanValue, double doubleValue, float floatValue)
	{
		return 0.6514576f;
	}

	public static float getSpeed(boolean booleanValue)
	{
		return 0.29020858f;
	}

	public static void trackSession(float floatValue, String stringValue, long longValue)
	{
	}

	public static String getSuffix(boolean booleanValue)
	{
		return "lwucp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The three locals line up with getGain's (boolean, double, float) parameters, and the
		// returned float is not kept.
		boolean booleanValue3 = true;
		double doubleValue4 = 0.16318293705843856d;
		float floatValue5 = 0.6657175f;
		getGain(booleanValue3 ,doubleValue4 ,floatValue5 ) ;
		int resId = R.layout.junk1_nkv5_uctcwodsw112_activity_giarugka1;
		setContentView(resId);
	}

}
