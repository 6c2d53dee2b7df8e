/*
 * Inflates its layout, then calls isAllowed and ignores the true it returns. The helpers return
 * constants and share no state, so the call has no effect on the screen.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Njmmrmi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_njmmrmi5);

		isAllowed(-510053182765568481L, true, "plbkhfnou", true);
	}

	public static int getCapacity() {
		return 53887645;
	}

	public static boolean isAllowed(long number, boolean flag, String text, boolean otherFlag) {
		return true;
	}

	public static String getCaption(long number, double value, float amount) {
		return "ujutc";
	}
}
