/*
 * Sets its layout first and then calls toTicks, which returns a fixed negative long without
 * reading its argument.
 */
package junk4.rpt7.ysuadnoseve50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wbnriml3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {

		super.onCreate(bundle);

		setContentView(R.layout.junk4_rpt7_ysuadnoseve50_activity_wbnriml3);

		toTicks(0.10145349029548911);

	}



	public static long toTicks(double a) {

		return -4555626681155460778L;

	}

}
