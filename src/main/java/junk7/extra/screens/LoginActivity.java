/*
 * Android screen that computes a login score on creation, discards it, and inflates its layout;
 * both helpers return constants regardless of input.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class LoginActivity extends Activity {

    /**
     * Always false, so no login gate follows from it.
     */
    public static boolean isLoginRequired() {
        
        return false;
    }

    public static float computeLoginScore(float duration, String timeStart, String sequence) {

        return 0.47201926f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActivity.computeLoginScore(0.5510165f, "bivjpvb", "ntnoin");
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_vcytmgk9);
    }


}
