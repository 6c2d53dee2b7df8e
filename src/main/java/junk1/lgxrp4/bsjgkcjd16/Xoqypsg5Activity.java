/*
 * Inflates a fixed layout on creation after passing a negative constant long to setTimeout, whose
 * empty body stores nothing. getCode returns the same value for every int.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xoqypsg5Activity extends Activity {

	public static void setTimeout(long longValue)
	{
	}

	public static int getCode(int intValue)
	{
		return 1239150807;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long longValue3 = -3143933786998253636L;
		setTimeout(longValue3 ) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_xoqypsg5;
		setContentView(resId);
	}

}
