/*
 * Inflates one layout on creation, after a call to setupPanel, whose body is empty, so the call
 * changes no state.
 */
package junk4.qklou5.etdemts48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hnjvinfls3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		setupPanel(-1865406083, 1158553787, 0.1296169562443309, false);

		setContentView(R.layout.junk4_qklou5_etdemts48_activity_hnjvinfls3);

	}



	public static void setupPanel(int a, int b, double v, boolean flag) {

	}

}
