/*
 * Activity that only inflates its layout; checkAccess returns true for every value and score,
 * including a null score, and onCreate does not call it.
 */
package junk4.rwj1.jqcpraecdtseg46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Biiwm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rwj1_jqcpraecdtseg46_activity_biiwm4);
	}

	public static boolean checkAccess(boolean value, String score) {
		return true;
	}

}
