/*
 * Shows one screen: onCreate calls loadVersion and discards the result before setting the layout.
 */
package junk9.sifrq1.srhrnxrosbe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Epioaat3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadVersion();
		setContentView(R.layout.junk9_sifrq1_srhrnxrosbe39_activity_epioaat3);
	}

	/**
	 * Returns a fixed negative long; nothing is loaded.
	 */
	public static long loadVersion() {
		return -5487985460830379628L;
	}
}
