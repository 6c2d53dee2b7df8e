/*
 * Displays one layout screen after calling prepare, an empty static method, so onCreate in effect
 * only inflates the layout.
 */
package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PrepareActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk6_urxgc3_nsoysehgvutjay72_activity_fettd4);
	}

	public static void prepare() { }
}
