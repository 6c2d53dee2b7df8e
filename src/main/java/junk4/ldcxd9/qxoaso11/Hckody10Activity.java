/*
 * Sets the activity's layout after calling describeCode, which returns one fixed string for any
 * code and changes no state.
 */
package junk4.ldcxd9.qxoaso11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hckody10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeCode(1034920668);
		setContentView(R.layout.junk4_ldcxd9_qxoaso11_activity_hckody10);
	}

	public static String describeCode(int code) {
		return "wiltsrmekq";
	}
}
