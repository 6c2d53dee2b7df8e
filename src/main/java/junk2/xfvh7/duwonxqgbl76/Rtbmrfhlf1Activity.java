/*
 * Inflates one layout when the activity is created, after calling getLimit and ignoring its int.
 * Both helpers return constants that do not depend on the number, flag or text passed.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rtbmrfhlf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLimit(6768757196963974129L);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_rtbmrfhlf1);
	}

	public static int getLimit(long number) {
		return -596820137;
	}

	public static long getDelay(boolean flag, String text) {
		return -5294085527862666471L;
	}
}
