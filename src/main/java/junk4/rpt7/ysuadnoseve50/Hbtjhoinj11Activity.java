/*
 * Calls joinPair on two fixed strings and then shows one layout when created. joinPair does not
 * combine its arguments; it returns one fixed string, and shouldRetry always returns true.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hbtjhoinj11Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		joinPair("egodtd", "jydaiaiqc");

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_hbtjhoinj11);

	}



	public static String joinPair(String prefix, String tag) {

		return "ddef";

	}



	public static boolean shouldRetry(int id, long bias, boolean seed, long name) {

		return true;

	}

}
