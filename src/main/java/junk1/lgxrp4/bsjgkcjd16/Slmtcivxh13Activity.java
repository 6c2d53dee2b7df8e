/*
 * Inflates a fixed layout after calling isActive with three constant locals. Each helper returns a
 * literal whatever its input, so isActive is false and computeIndex gives the same negative int on
 * every call.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Slmtcivxh13Activity extends Activity {

	public static int computeIndex(int intValue, boolean booleanValue, String stringValue, float floatValue)
	{
		return -1298537975;
	}

	public static float getThreshold(long longValue, long longValue2, float floatValue, int intValue)
	{
		return 0.5939152f;
	}

	/**
	 * Always false, because the arguments, the boolean flag included, are never consulted.
	 */
	public static boolean isActive(long longValue, boolean booleanValue, int intValue)
	{
		return false;
	}

	public static int getVersionCode()
	{
		return 1580604754;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The locals follow isActive's (long, boolean, int) order, and its false result is ignored
		// before the layout is set.
		long longValue3 = -5054055962789702381L;
		boolean booleanValue4 = false;
		int intValue5 = -2132730369;
		isActive(longValue3 ,booleanValue4 ,intValue5 ) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_slmtcivxh13;
		setContentView(resId);
	}

}
