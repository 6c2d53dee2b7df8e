/*
 * Sets its layout first, then calls getDensity with a constant float and int. Each helper returns
 * a literal whatever its arguments, so isPremium is false and getExpiry gives the same long on
 * every call.
 */
package junk1.nkv5.uctcwodsw112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ixcsbr4Activity extends Activity {

	/**
	 * Returns one fixed int. The string argument is never read, so a null string raises no
	 * exception here.
	 */
	public static int computeHash(int intValue, double doubleValue, String stringValue, int intValue2)
	{
		return 1466720293;
	}

	public static long getExpiry(long longValue, double doubleValue, boolean booleanValue)
	{
		return 2545468565553078360L;
	}

	public static String getLocale(boolean booleanValue, long longValue, boolean booleanValue2, long longValue2)
	{
		return "juabx";
	}

	public static double getDensity(float floatValue, int intValue)
	{
		return 0.4007629270771066d;
	}

	public static boolean isPremium(long longValue)
	{
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int resId = R.layout.junk1_nkv5_uctcwodsw112_activity_ixcsbr4;
		setContentView(resId);
		// Comes after setContentView. The density value is not kept, so it does not scale any
		// view.
		float floatValue9 = 0.32165933f;
		int intValue10 = -1669949582;
		getDensity(floatValue9 ,intValue10 ) ;
	}

}
