/*
 * Sets this screen's layout in onCreate after calling estimateRatio. Each of the five static
 * methods returns one fixed literal: elapsedNanos a long, averageGain a float, and mapCurve,
 * computeWeight and estimateRatio doubles.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qbjlgwpc9Activity extends Activity {
    public static long elapsedNanos(float value) {
		long result = 408275769443873691L;
		return result;
	}

    public static double mapCurve(float value, double first, int count, double second) {
		double result = 0.10657890391746871;
		return result;
	}

    public static double computeWeight(boolean flag) {
		double result = 0.6924935647551391;
		return result;
	}

    public static float averageGain(double first, boolean flag, double second) {
		float result = 0.60638505F;
		return result;
	}

    public static double estimateRatio(float value, boolean flag) {
		double result = 0.8133277771296735;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false here makes no difference, because estimateRatio returns the same double
        // for either flag value.
        estimateRatio(0.4361809F,false);
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_qbjlgwpc9);
    }
}
