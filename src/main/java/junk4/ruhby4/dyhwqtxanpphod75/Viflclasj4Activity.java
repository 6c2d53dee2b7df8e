/*
 * Activity that calls clampValue with RATE before inflating its layout. Each static method returns
 * a fixed value independent of its arguments: clampValue gives WEIGHT, isReady gives false,
 * formatLabel gives ID, hashName gives COUNT and measureSize gives TOKEN.
 */
package junk4.ruhby4.dyhwqtxanpphod75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Viflclasj4Activity extends Activity {
	public static final long COUNT = -5879369107114715007L;
	public static final String ID = "iqnvixysd";
	public static final float WEIGHT = 0.5361919F;
	public static final float TOKEN = 0.5164575F;
	public static final float RATE = 0.53567386F;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// clampValue(RATE) returns WEIGHT, and that value is discarded.
		clampValue(RATE);
		setContentView(R.layout.junk4_ruhby4_dyhwqtxanpphod75_activity_viflclasj4);
	}

	public static float clampValue(float scale) {
		return WEIGHT;
	}

	public static boolean isReady() {
		return false;
	}

	public static String formatLabel(double key, float scale) {
		return ID;
	}

	public static long hashName(String label) {
		return COUNT;
	}

	public static float measureSize(String flag, int score) {
		return TOKEN;
	}

}
