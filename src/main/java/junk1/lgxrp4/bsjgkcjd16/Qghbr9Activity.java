/*
 * Inflates a fixed layout in onCreate after one call to checkRange. Every static helper here
 * returns a literal without reading its arguments, so isValidSlot and checkRange report true for
 * any input, null strings included.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qghbr9Activity extends Activity {

	public static boolean isValidSlot(int intValue, String stringValue)
	{
		return true;
	}

	public static double computeWeight(boolean booleanValue, int intValue, float floatValue, long longValue)
	{
		return 0.29591461161123633d;
	}

	public static boolean checkRange(long longValue, boolean booleanValue, float floatValue, float floatValue2)
	{
		return true;
	}

	public static long getTokenId(long longValue)
	{
		return -3442409902585608072L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The four locals match checkRange's parameter order. Its true result is ignored, so the
		// layout is set whatever the outcome.
		long longValue3 = 2072652467317584750L;
		boolean booleanValue4 = false;
		float floatValue5 = 0.048472524f;
		float floatValue6 = 0.23954898f;
		checkRange(longValue3 ,booleanValue4 ,floatValue5 ,floatValue6 ) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_qghbr9;
		setContentView(resId);
	}

}
