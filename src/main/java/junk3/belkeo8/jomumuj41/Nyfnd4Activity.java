/*
 * Inflates one layout after calling isDone, which returns false for every combination of its four
 * arguments. The result is not used.
 */
package junk3.belkeo8.jomumuj41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nyfnd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isDone(-102124530, false, 908595804939013568L, -1412895432);
		setContentView(R.layout.junk3_belkeo8_jomumuj41_activity_nyfnd4);
	}

	public static boolean isDone(int count, boolean flag, long number, int other) {
		return false;
	}
}
