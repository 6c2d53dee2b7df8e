/*
 * Shows its layout in onCreate after calling hashPair. Each static method returns a fixed literal,
 * and hashPair in particular gives the same int for any pair of strings and any salt, so it cannot
 * tell different inputs apart.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mfmwmu0Activity extends Activity {
    public static double measureDelta(double amount, float value, boolean flag) {
		double result = 0.6878808412837764;
		return result;
	}

    public static int countRetries(String name, long ts) {
		int result = 1599443577;
		return result;
	}

    public static boolean isReady() {
		boolean result = true;
		return result;
	}

    public static int hashPair(String left, String right, long salt) {
		int result = -3063714;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("qwvmmigu","ripi",7330079395843160868L);
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_mfmwmu0);
    }
}
