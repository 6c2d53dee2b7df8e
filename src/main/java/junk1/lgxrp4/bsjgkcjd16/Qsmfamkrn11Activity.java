/*
 * Shows a fixed layout on creation after calling formatLabel with a constant int. formatLabel
 * returns the same short string for any int, and the result is not kept.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qsmfamkrn11Activity extends Activity {

	public static String formatLabel(int intValue)
	{
		return "pbk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int intValue3 = -1977683790;
		formatLabel(intValue3 ) ;
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_qsmfamkrn11;
		setContentView(resId);
	}

}
