/*
 * Screen that inflates one fixed layout after calling readFraction. Each static helper here
 * returns a constant and ignores its arguments, so none of them affect the screen.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FractionActivity extends Activity {
	public static String formatName(double value) {
		return "fnflcrofxk";
	}
	
	/**
	 * Returns the same long for any label, null included.
	 */
	public static long hashLabel(String label) {
		return -7352326649902381748L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFraction();
		setContentView(R.layout.junk1_riwnt0_gvrhvjpvsus86_activity_xadnjc0);
	}
	
	public static float readFraction() {
		return 0.073123634F;
	}
	
	public static String formatTag(float value) {
		return "tox";
	}
	
	public static double normalizeValue(double value) {
		return 0.44203342123913625;
	}
}
