/*
 * On creation, calls convertAngle and then sets the content view. sampleNoise and convertAngle
 * each return a fixed double, recordEvent has an empty body, and the class declares no fields.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vhbbp7Activity extends Activity {
    public static double sampleNoise() {
		double result = 0.48471993881272435;
		return result;
	}

    public static double convertAngle(float angle) {
		double result = 0.7649108781166032;
		return result;
	}

    public static void recordEvent(boolean flag, String label, long ts, boolean retry) {
        
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertAngle(0.62197286F);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_vhbbp7);
    }
}
