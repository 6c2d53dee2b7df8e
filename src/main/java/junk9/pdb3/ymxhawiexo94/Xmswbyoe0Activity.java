/*
 * Shows one screen: after setting the layout, onCreate calls checkStatus and ignores its result.
 */
package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xmswbyoe0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_xmswbyoe0);
		checkStatus(0.8687173F, -537609718460559152L, "adorvq");
	}

	/**
	 * Returns false for every argument, since none of the parameters are read.
	 */
	public static boolean checkStatus(float available, long timeout, String status) {
		return false;
	}
}
