/*
 * Inflates its layout, then calls getKey and drops the returned string. getKey and getRatio each
 * return a constant that does not depend on their arguments.
 */
package junk2.xfvh7.duwonxqgbl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Swctb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xfvh7_duwonxqgbl76_activity_swctb3);

		getKey(-185233968135516927L, "auxpb", 0.5891774796474825);
	}

	public static float getRatio() {
		return 0.69385016F;
	}

	public static String getKey(long number, String text, double value) {
		return "rsl";
	}
}
