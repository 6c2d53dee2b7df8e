/*
 * Displays its layout once created, calling computeScale first. The four static helpers each
 * return one fixed literal, two of them strings and two numbers, regardless of their arguments.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mlpnmxjrr9Activity extends Activity {
    public static float readOffset(boolean flag, int count, float first, float second) {
		float result = 0.6312227F;
		return result;
	}

    public static String buildKey(int index, long first, long second) {
		String result = "ciwyic";
		return result;
	}
    public static double computeScale(int count, String key, boolean flag, float factor) {
		double result = 0.7177555138435364;
		return result;
	}

    public static String formatUnit(float first, float second, double amount, float third) {
		String result = "nwg";
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and flag passed here have no effect, because computeScale returns the same
        // double for any input, including a null key.
        computeScale(921190468,"ibxiuauiv",false,0.20840019F);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_mlpnmxjrr9);
    }
}
