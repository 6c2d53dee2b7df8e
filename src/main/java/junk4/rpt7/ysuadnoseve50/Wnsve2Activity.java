/*
 * Sets one layout on creation and then calls readScale, which returns a constant float and keeps
 * no state.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wnsve2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_wnsve2);

		readScale();

	}



	public static float readScale() {

		return 0.9584677F;

	}

}
