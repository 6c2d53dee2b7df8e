/*
 * Android screen that calls computeNonce and then sets its layout; each of the five static methods
 * returns a constant and reads none of its parameters, so results never vary with input.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class NonceActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is not stored.
        computeNonce("rhtewiqx");
        setContentView(R.layout.junk5_ewvfbc4_ibqjrou103_activity_wkqnu2);
    }

    public static long computeNonce(String text) {
        return 1794915453037720925L;
    }

    public static long computeSalt(double value, int count, String text) {
        return 4412224716482254501L;
    }

    public static int computeChecksum(String text, long stamp) {
        return 775865082;
    }

    public static String buildKey(int count) {
        return "wnmsq";
    }

    public static double computeBias() {
        return 0.8075207609368487;
    }
}
