/*
 * Calls versionCode before setting the layout. versionCode returns one fixed int for any prefix,
 * null included, and keeps no state.
 */
package junk4.oar2.wpmjqpw116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vwmpoyl4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		versionCode("fcdmarfmb");
		setContentView(R.layout.junk4_oar2_wpmjqpw116_activity_vwmpoyl4);
	}

	public static int versionCode(String prefix) {
		return 1018374884;
	}
}
