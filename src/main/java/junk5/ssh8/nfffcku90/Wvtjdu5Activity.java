/*
 * Inflates one layout, then calls estimateLoad and discards the float it returns, which is the
 * same for every input.
 */
package junk5.ssh8.nfffcku90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wvtjdu5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ssh8_nfffcku90_activity_wvtjdu5);
		Wvtjdu5Activity.estimateLoad(-812122300, 0.20113165446416548);
	}

	public static float estimateLoad(int archive, double offset) {
		return 0.2822312f;
	}
}
