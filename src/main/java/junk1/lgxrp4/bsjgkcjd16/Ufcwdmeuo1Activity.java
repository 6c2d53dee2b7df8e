/*
 * Sets a fixed layout in onCreate after calling getHeader, which returns a constant string. The
 * other helpers also return literals, and isReady is true for every argument combination.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ufcwdmeuo1Activity extends Activity {

	public static double getRate()
	{
		return 0.13092921128501755d;
	}

	public static String getPrefix(boolean booleanValue)
	{
		return "weljm";
	}

	public static boolean isReady(String stringValue, long longValue, int intValue)
	{
		return true;
	}

	public static String getHeader()
	{
		return "sncimd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned header is not stored, so it has no effect on the inflated view.
		getHeader();
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_ufcwdmeuo1;
		setContentView(resId);
	}

}
