/*
 * Inflates a fixed layout after calling playIntro, whose body is empty, so nothing plays. The
 * other helpers return literals: isDebug is always false, and getNonce returns the same long on
 * every call.
 */
package junk1.nkv5.uctcwodsw112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jrmpo2Activity extends Activity {

	/**
	 * Returns the same value on every call, so two results from it are never distinct.
	 */
	public static long getNonce(float floatValue, String stringValue)
	{
		return -7382746666011628210L;
	}

	public static boolean isDebug()
	{
		return false;
	}

	public static int computeDelta(float floatValue, float floatValue2)
	{
		return -1293501326;
	}

	public static void playIntro(boolean booleanValue, float floatValue, double doubleValue)
	{
	}

	public static double getVolume(boolean booleanValue)
	{
		return 0.37701968840985867d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These locals fill playIntro's (boolean, float, double) slots in order before the layout
		// is set.
		boolean booleanValue9 = true;
		float floatValue10 = 0.6817784f;
		double doubleValue11 = 0.6264294577240707d;
		playIntro(booleanValue9 ,floatValue10 ,doubleValue11 ) ;
		int resId = R.layout.junk1_nkv5_uctcwodsw112_activity_jrmpo2;
		setContentView(resId);
	}

}
