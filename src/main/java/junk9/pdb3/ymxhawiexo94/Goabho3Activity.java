package junk9.pdb3.ymxhawiexo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Goabho3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_pdb3_ymxhawiexo94_activity_goabho3);
		// readMode runs after setContentView and its result is discarded, so moving the call
		// changes nothing.
		readMode();
	}

	/**
	 * Takes no input and reads no state, so every call returns the same float.
	 */
	public static float readScale() {
		return 0.7226025F;
	}

	/**
	 * The same constant double comes back on every call.
	 */
	public static double readRatio() {
		return 0.9788920891805539;
	}

	/**
	 * Reads a string label.
	 * 
	 * @return the read string
	 */

	public static String readLabel() {
		String label = "hsljjunyw"; // simply return a hard-coded string
		return label;
	}

	/**
	 * Reads a string mode.
	 * 
	 * @return the read string
	 */

	public static String readMode() {
		String mode = "crexp"; // simply return a hard-coded string
		return mode;
	}
}
