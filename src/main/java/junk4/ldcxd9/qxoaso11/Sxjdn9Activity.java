/*
 * Only inflates its layout on creation. resetOffset has an empty body and is not called from
 * onCreate.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Sxjdn9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_sxjdn9);
	}

	public static void resetOffset(float weight) {
	}
}
