/*
 * Inflates its layout first, then calls isVisible with a constant int. isVisible is false for any
 * int, and applyTheme's empty body leaves all state untouched.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uhsca8Activity extends Activity {

	public static void applyTheme(boolean booleanValue, boolean booleanValue2)
	{
	}

	public static float getAlpha(boolean booleanValue, double doubleValue)
	{
		return 0.80180824f;
	}

	public static boolean isVisible(int intValue)
	{
		return false;
	}

	public static boolean isEnabledFor(double doubleValue)
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_uhsca8;
		setContentView(resId);
		// This call follows setContentView. Its false result is not kept, so the visibility of the
		// inflated views does not change.
		int intValue9 = -449328960;
		isVisible(intValue9 ) ;
	}

}
