/*
 * Sets this activity's layout on creation after one call to checkThreshold. Every static method in
 * the class returns a fixed literal, so no result depends on its inputs.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ecvsks6Activity extends Activity {
    public static String labelFor(float value) {
		String result = "ftmn";
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run onCreate first, because Android throws if this call is
        // skipped.
        super.onCreate(savedInstanceState);
        checkThreshold("aekklfne",0.98612654F,964229485);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_ecvsks6);
    }

    public static boolean checkThreshold(String label, float value, int count) {
		boolean result = true;
		return result;
	}

    public static long nextTimestamp(boolean flag, int count) {
		long result = -8058952075647549225L;
		return result;
	}

    public static int lookupCode(String key) {
		int result = -1895122935;
		return result;
	}
}
