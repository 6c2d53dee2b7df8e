/*
 * Activity that calls getThemeIndex, discards the index, and sets its layout. computeThemeSeed and
 * applyThemeDefaults are not called here.
 */
package junk5.opikml1.lwucmytk25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Blrenuwc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeIndex(1768468374);
        setContentView(R.layout.junk5_opikml1_lwucmytk25_activity_blrenuwc1);
    }

    /**
     * Width is not read, so the index is the same constant for any value.
     */
    public static int getThemeIndex(int width) {
        return -1332664998;
    }

    public static long computeThemeSeed(int name, float mac, int width, float name2) {
        return -4833717052456926865L;
    }

    public static void applyThemeDefaults() {
    }
}
