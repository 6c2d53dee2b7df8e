/*
 * Displays one screen built from its layout resource. Both static helpers return fixed values
 * whatever arguments they get, so nothing here depends on input.
 */
package junk5.ssh8.nfffcku90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Adouuix2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires the superclass onCreate to run; if it is skipped, the framework
		// throws.
		super.onCreate(savedInstanceState);
		Adouuix2Activity.isEnabled(-2707810695007248635L);
		setContentView(R.layout.junk5_ssh8_nfffcku90_activity_adouuix2);
	}

	public static boolean isEnabled(long id) {
		return true;
	}

	public static float computeRatio(boolean flag, String s, String mode, float factor) {
		return 0.585805f;
	}
}
