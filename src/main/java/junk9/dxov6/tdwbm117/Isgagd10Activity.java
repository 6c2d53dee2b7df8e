/*
 * Calls sampleRate and then sets its layout. sampleRate, buildKey and scoreEntry each return a
 * constant, and flushQueue has an empty body, so creation does nothing beyond inflating the
 * layout.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Isgagd10Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate();
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_isgagd10);
	}



	public static String buildKey(float threshold, int score, long amount) {
		return "iidrc";
	}

	public static void flushQueue() {
	}

	/**
	 * The result is the same double for any label, tag, count or base, and a null tag is accepted
	 * because it is never read.
	 */
	public static double scoreEntry(boolean label, String tag, int count, boolean base) {
		return 0.5333085394576177;
	}

	public static double sampleRate() {
		return 0.1617129701951615;
	}



}
