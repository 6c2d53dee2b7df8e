/*
 * Calls sampleBias during onCreate before setting the layout. deriveRate, sampleBias, captureTicks
 * and pickSlot each return a fixed literal, so the text, timestamps, flags and counts passed to
 * them never change the result, and repeated calls agree.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Plwdkwfn3Activity extends Activity {
    public static double deriveRate(String text, float first, long ts, float second) {
		double result = 0.669881839085323;
		return result;
	}

    public static float sampleBias() {
		float result = 0.9365533F;
		return result;
	}

    public static long captureTicks() {
		long result = 2181673169242611552L;
		return result;
	}

    public static int pickSlot(boolean flag, boolean other, int count) {
		int result = 162813942;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleBias();
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_plwdkwfn3);
    }
}
