/*
 * Shows one screen: onCreate calls storeRecord with fixed values, then sets the layout.
 */
package junk9.sifrq1.srhrnxrosbe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wxvgo0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeRecord(1168969261, 1564117416490635489L, -1789040487, "vvrrilyp");
		setContentView(R.layout.junk9_sifrq1_srhrnxrosbe39_activity_wxvgo0);
	}

	/**
	 * The body is empty, so the four arguments are not kept anywhere and the call has no effect.
	 */
	public static void storeRecord(int number, long longValue, int otherNumber, String stringValue) {
	}
}
