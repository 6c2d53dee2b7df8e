/*
 * Sets the layout before calling toggleMode, so the view is in place first. toggleMode, readCount
 * and scoreRatio each return a fixed literal, so toggleMode switches no mode and keeps nothing
 * between calls.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ujookjr8Activity extends Activity {
    public static float toggleMode(boolean flag) {
		float result = 0.018113196F;
		return result;
	}

    public static int readCount() {
		int result = -1823803181;
		return result;
	}

    public static double scoreRatio(int count, long ts, double amount, float factor) {
		double result = 0.6352894297826784;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_ujookjr8);
        toggleMode(false);
    }
}
