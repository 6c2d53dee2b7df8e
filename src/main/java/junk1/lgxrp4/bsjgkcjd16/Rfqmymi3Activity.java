/*
 * Unlike most activities in this package, sets its layout first and only then calls loadTag. Each
 * helper returns a fixed literal, and resetFlags does nothing, so the order has no visible effect.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rfqmymi3Activity extends Activity {

	public static void resetFlags(boolean booleanValue, float floatValue, boolean booleanValue2, boolean booleanValue3)
	{
	}

	/**
	 * Returns the same negative long for any string, null included, because the argument is never
	 * read.
	 */
	public static long loadTag(String stringValue)
	{
		return -1253524498563333682L;
	}

	public static double computeOffset(long longValue)
	{
		return 0.0019083796900497552d;
	}

	public static int computeLimit(int intValue, double doubleValue, int intValue2, float floatValue)
	{
		return -10338534;
	}

	public static int getRetryCount(boolean booleanValue, boolean booleanValue2, long longValue)
	{
		return 354916095;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout resource is applied before the helper call, and both run during creation on
		// the thread that calls onCreate.
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_rfqmymi3;
		setContentView(resId);
		String stringValue9 = "wemamsdk";
		loadTag(stringValue9 ) ;
	}

}
