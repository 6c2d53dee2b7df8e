/*
 * Inflates a fixed layout after calling getTag with two false locals. getTag returns the same
 * short string for any flags, and getLimit returns a fixed int that onCreate never calls.
 */
package junk1.nkv5.uctcwodsw112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qiswwemy3Activity extends Activity {

	public static String getTag(boolean booleanValue, boolean booleanValue2)
	{
		return "vojcd";
	}

	public static int getLimit()
	{
		return 845831050;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean booleanValue9 = false;
		boolean booleanValue10 = false;
		getTag(booleanValue9 ,booleanValue10 ) ;
		int resId = R.layout.junk1_nkv5_uctcwodsw112_activity_qiswwemy3;
		setContentView(resId);
	}

}
