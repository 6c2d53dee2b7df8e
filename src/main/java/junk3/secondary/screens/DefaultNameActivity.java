/*
 * Activity screen that calls getDefaultName in onCreate before inflating its layout. All three of
 * its helpers return constants.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class DefaultNameActivity extends Activity {

    public static String getDefaultName() {
        return "quaql";
    }

    /**
     * Returns false for any time, including zero or negative values.
     */
    public static boolean isExpired(long time) {
        return false;
    }

    /**
     * Null, empty or any other text gives the same score.
     */
    public static double parseScore(String text) {
        return 0.29472731085353976;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DefaultNameActivity.getDefaultName();
        setContentView(R.layout.junk3_mligo3_jdbdml9_activity_hhkjwy1);
    }
}
