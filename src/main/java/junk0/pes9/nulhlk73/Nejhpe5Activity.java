/*
 * Creates its screen by calling describeMode and then applying the layout. describeMode returns a
 * constant string, and logSample has an empty body, so it does nothing when invoked.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nejhpe5Activity extends Activity {
    public static String describeMode(int index, long first, int second) {
		String result = "ltikqhevvo";
		return result;
	}

    public static void logSample(boolean flag, double value, String text) {
        
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(1274996690,4939612495216829021L,909780742);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_nejhpe5);
    }
}
