/*
 * Inflates one layout after calling getPriority, whose fixed int result is ignored for either flag
 * value.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aimxg9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPriority(false);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_aimxg9);
	}

	public static int getPriority(boolean flag) {
		return 1254646204;
	}
}
