/*
 * Sets a single layout when created; logEvent takes a tag and a message but its body does nothing
 * with them.
 */
package junk4.qklou5.etdemts48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jegrr1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		setContentView(R.layout.junk4_qklou5_etdemts48_activity_jegrr1);

	}



	public static void logEvent(long tag, String message) {

	}

}
