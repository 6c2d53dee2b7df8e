/*
 * Displays a fixed layout on creation after calling getOpacity, which always yields the same
 * float. The value is not stored or applied to any view.
 */
package junk1.lgxrp4.bsjgkcjd16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pgivceojw10Activity extends Activity {

	public static float getOpacity()
	{
		return 0.8920174f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getOpacity();
		int resId = R.layout.junk1_lgxrp4_bsjgkcjd16_activity_pgivceojw10;
		setContentView(resId);
	}

}
