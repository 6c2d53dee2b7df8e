/*
 * Shows one screen: onCreate calls buildMessage with fixed values, discards the string, then sets
 * the layout.
 */
package junk9.sifrq1.srhrnxrosbe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iudpf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(0.5513389544334747, "hvir", 0.00866948281047153, 0.2877857737450057);
		setContentView(R.layout.junk9_sifrq1_srhrnxrosbe39_activity_iudpf4);
	}

	/**
	 * Returns the same literal; neither message nor any of the three numbers goes into it.
	 */
	public static String buildMessage(double numberOne, String message, double numberTwo, double numberThree) {
		return "uggvrm";
	}
}
