/*
 * Inflates its layout, then calls computeStamp and ignores the long it returns. computeStamp gives
 * one constant for any amount, value or strings, null included.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Stfociu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_stfociu5);

		computeStamp(0.7586768F, 0.17812492338743846, "rklnuqc", "xclsbnajd");
	}

	public static long computeStamp(float amount, double value, String text, String other) {
		return 7155020897255183824L;
	}
}
