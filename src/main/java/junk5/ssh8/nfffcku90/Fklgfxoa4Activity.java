/*
 * Displays one screen from its layout after calling readCounter and dropping the long it returns.
 * Each static method returns a single fixed value or does nothing, whatever its arguments.
 */
package junk5.ssh8.nfffcku90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fklgfxoa4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fklgfxoa4Activity.readCounter(-942833894, false);
		setContentView(R.layout.junk5_ssh8_nfffcku90_activity_fklgfxoa4);
	}

	public static boolean isExpired(long stamp) {
		return false;
	}

	/**
	 * The body is empty and the class has no fields, so a call changes no state.
	 */
	public static void applyOffset(int x, long label, int index, float ratio) {

	}

	public static int measureWidth(double x, double offset, long index, String s) {
		return 2085387778;
	}

	public static long readCounter(int index, boolean value) {
		return -673780958073323069L;
	}
}
