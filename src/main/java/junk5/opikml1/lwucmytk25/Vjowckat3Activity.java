/*
 * Activity that calls getAboutVersionLabel, ignores the label, and sets its layout. getBuildNumber
 * is not called here.
 */
package junk5.opikml1.lwucmytk25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vjowckat3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAboutVersionLabel(false);
        setContentView(R.layout.junk5_opikml1_lwucmytk25_activity_vjowckat3);
    }

    public static String getAboutVersionLabel(boolean data1) {
        return "mky";
    }

    /**
     * Returns the same negative number for any data1.
     */
    public static long getBuildNumber(long data1) {
        return -6720469733146528600L;
    }
}
