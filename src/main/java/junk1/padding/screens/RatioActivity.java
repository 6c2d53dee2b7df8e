/*
 * Screen that inflates one fixed layout after calling readRatio and dropping its value. readScale
 * and readRatio each return a fixed constant.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RatioActivity extends Activity {
	public static float readScale() {
		return 0.07150704F;
	}
	
	public static double readRatio() {
		return 0.9035714157828798;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk1_rnkfw0_actvkn43_activity_yxfqis2);
	}
}
