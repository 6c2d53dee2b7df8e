/*
 * Activity that inflates its own layout in onCreate after one static helper call. Every helper in
 * the class returns a fixed literal and never reads its arguments, so none of them changes what
 * the screen shows.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dnjyogdhg4Activity extends Activity {

	/**
	 * Returns the same negative int for any combination of inputs, because no parameter is read.
	 */
	public static int computeCount(boolean doubleValue, double floatValue, int intValue, boolean booleanValue)
	{
		return -763998582 ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These four locals only fill computeCount's parameters in order, and its result is not
		// kept.
		boolean booleanValue5 = true;
		double floatValue6 = 0.5080903698147686d;
		int intValue7 = -1374353429;
		boolean booleanValue8 = false;
		computeCount(booleanValue5 ,floatValue6 ,intValue7 ,booleanValue8 ) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_dnjyogdhg4;
		setContentView(resId);
	}

	public static float computeScale(long longValue, boolean booleanValue, float floatValue)
	{
		return 0.6468916f;
	}

	public static String buildLabel(double doubleValue)
	{
		return "dqtjnsig";
	}

	public static boolean isEnabled(long longValue, float floatValue, long longValue2, double doubleValue)
	{
		return false;
	}

}
