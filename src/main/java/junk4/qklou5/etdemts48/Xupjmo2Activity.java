/*
 * Calls readOffset and then sets one layout when created; readOffset yields a fixed double, and
 * the two sizing methods have empty bodies.
 */
package junk4.qklou5.etdemts48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xupjmo2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		readOffset();

		setContentView(R.layout.junk4_qklou5_etdemts48_activity_xupjmo2);

	}



	public static double readOffset() {

		return 0.3481257717978373;

	}



	public static void resizeBy(float width) {

	}



	public static void adjustBounds(float h, float width) {

	}

}
